/*
 * Two entry points send the same keyword request through mDS.getSearch. They differ only in which
 * view callback gets a non-empty result: success for getSearchList, and tagSuccess for
 * getSearchTagClickList. Empty results and failed requests both go to error.
 */
package com.landaria.app.tools.search.presenter;

import android.util.Log;

import com.google.gson.JsonArray;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class SearchPresenter extends BaseSearchPresenter<SearchContract.SearchListView> implements SearchContract.SearchListPresenter {

    @Override
    public void getSearchList(String keyword) {
        Flowable<JsonArray> getData=mDS.getSearch(keyword);

        BaseFetcher<JsonArray> fetcher = fetch(getData);

        fetcher.setOnSuccess(r -> doSuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    /**
     * Sends the same request as getSearchList. Only the success route differs, so the view can
     * tell results from a tag click apart from those of an ordinary search.
     */
    public void getSearchTagClickList(String keyword) {
        Flowable<JsonArray> getData=mDS.getSearch(keyword);

        BaseFetcher<JsonArray> fetcher = fetch(getData);

        fetcher.setOnSuccess(r -> doTagClickSuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }
    /**
     * An empty array goes to error with the same fixed message as doSuccessData, so the view
     * cannot tell which of the two searches came back empty.
     */
    private void doTagClickSuccessData(JsonArray result) {
        Log.e("SEARCH_DETAIL",result.toString());
        if(result.size() > 0){
            mView.tagSuccess(result);
        }else{
            mView.error("无搜索结果");
        }

    }
    private void doSuccessData(JsonArray result) {
        Log.e("SEARCH_DETAIL",result.toString());
        if(result.size() > 0){
            mView.success(result);
        }else{
            mView.error("无搜索结果");
        }

    }
}

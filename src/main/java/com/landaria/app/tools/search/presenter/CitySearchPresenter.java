/*
 * Runs a city search for a keyword and hands the JSON array it gets back to the city list view. A
 * failed request or an empty array goes to the view's error callback instead.
 */
package com.landaria.app.tools.search.presenter;

import com.google.gson.JsonArray;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.util.LogUtil;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class CitySearchPresenter extends BaseSearchPresenter<SearchContract.SearchCityListView> implements SearchContract.SearchCityListPresenter {
    @Override
    public void getCitySearchList(String keyword) {
        // The fixed "areas" and "limit" arguments go to the data source along with the keyword.
        Flowable<JsonArray> getData=mDS.getCitySearch("areas","limit",keyword);
        BaseFetcher<JsonArray> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doSuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }
    private void doSuccessData(JsonArray result) {
        LogUtil.d("CitySearchPresenter--",result.toString());
        // An empty array goes to error with a fixed message, so success is only ever called with
        // one or more elements.
        if(result.size() > 0){
            mView.success(result);
        }else{
            mView.error("无搜索结果");
        }

    }
}

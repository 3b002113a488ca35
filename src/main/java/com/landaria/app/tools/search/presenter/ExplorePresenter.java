/*
 * Searches by keyword around the location held in Content's static lon and lat fields. A non-empty
 * JSON array result goes to the view's exploresuccess. An empty result or a failed request goes to
 * the view's error callback.
 */
package com.landaria.app.tools.search.presenter;

import android.util.Log;

import com.google.gson.JsonArray;
import com.landaria.app.Content;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.util.LogUtil;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class ExplorePresenter extends BaseSearchPresenter<SearchContract.SearchExploreListView> implements SearchContract.SearchExploreListPresenter {
    @Override
    public void getSearchList(String keyword) {
        // The coordinates are read each time this method is called, so the search uses whatever
        // Content holds at that moment.
        double lon=Content.lon;
        double lat=Content.lat;

        Log.e("CTAS_EXPLORE","lon = "+lon+"===lat="+lat);
        // The fourth argument is always false from this presenter.
        Flowable<JsonArray> getData=mDS.getExploreSearch(lon,lat,keyword,false);
        BaseFetcher<JsonArray> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doSuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }
    private void doSuccessData(JsonArray result) {
        LogUtil.d("ExplorePresenter---",result.toString());
        // An empty array is turned into an error with a fixed message, so exploresuccess never
        // gets an empty array.
        if(result.size() > 0){
            mView.exploresuccess(result);
        }else{
            mView.error("无搜索结果");
        }
    }
}

/*
 * Loads POI data and POI comment data for a key through the data source. Each JsonObject result
 * goes to its own view callback, and both requests report failures through mView.error. The two
 * success handlers filter results differently.
 */
package com.landaria.app.tools.search.presenter.all;

import com.google.gson.JsonObject;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.presenter.BaseSearchPresenter;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class PoiPresenter extends BaseSearchPresenter<SearchContract.SearchPoiListView> implements SearchContract.SearchPoiListPresenter {
    @Override
    public void getSearchPoiList(String allKey) {
        // Makes the same data-source call as AllPresenter.onPoiData, but the result goes to this
        // presenter's POI list view.
        Flowable<JsonObject> getData=mDS.getAllPoiData(allKey);
        BaseFetcher<JsonObject> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doPoiListSuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    @Override
    public void getSearchPoiCommendList(String allKey) {
        Flowable<JsonObject> getData=mDS.getAllPoiCommentData(allKey);
        BaseFetcher<JsonObject> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doPoiCommentSuccess(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    /**
     * Comment results only need to be non-null. An empty object still reaches
     * onPoiCommandDataSuccess, unlike the POI list handler below, which drops empty objects.
     */
    private void doPoiCommentSuccess(JsonObject result) {
        if (result != null) {
            if (mView != null) {
                mView.onPoiCommandDataSuccess(result);
            }
        }
    }

    /**
     * A null or empty list result produces no callback at all, so the view hears nothing back from
     * a search that found no POIs.
     */
    private void doPoiListSuccessData(JsonObject result) {
        if (result != null && result.size() > 0) {
            if (mView != null) {
                mView.onPoiDataSuccess(result);
            }
        }
    }
}

/*
 * Serves a combined search screen. Each on...Data method sends one request through mDS and routes
 * its result to its own view callback. onAllData gets a typed AllOriginBean for a key inside a
 * given city, and the other methods get raw JsonObject results for the POI, footprint, footprint
 * comment, theme, theme comment and itinerary categories. Every failed request goes to the one
 * mView.error callback. The JsonObject success handlers check mView for null and also drop null or
 * empty objects, and in that case the view gets no callback at all.
 */
package com.landaria.app.tools.search.presenter.all;

import com.google.gson.JsonObject;
import com.landaria.app.tools.search.bean.all.AllOriginBean;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.presenter.BaseSearchPresenter;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class AllPresenter extends BaseSearchPresenter<SearchContract.AllView> implements SearchContract.AllViewPresenter {
    @Override
    public void onAllData(String allKey, String city) {
        // The fixed "full" and 0 arguments come with the caller's city. GlobalPresenter makes the
        // same call but passes an empty string where this one passes the city.
        Flowable<AllOriginBean> getData=mDS.getSearchAll(allKey,"full",city,0);
        BaseFetcher<AllOriginBean> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doSuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    @Override
    public void onPoiData(String keyword) {
        Flowable<JsonObject> getData=mDS.getAllPoiData(keyword);
        BaseFetcher<JsonObject> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doPoiSuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    @Override
    public void onFootPrintData(String keyword) {
        Flowable<JsonObject> getData=mDS.getAllFootPrintData(keyword);
        BaseFetcher<JsonObject> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doFootPrintSuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    /**
     * Takes the data argument as it is and passes it to the data source unchanged. The same goes
     * for the theme and itinerary methods below.
     */
    @Override
    public void onFootPrintCommentData(String data) {
        Flowable<JsonObject> getData=mDS.getAllFootPrintCommentData(data);
        BaseFetcher<JsonObject> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doFootPrintCommentData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    @Override
    public void onThemeData(String data) {
        Flowable<JsonObject> getData=mDS.getAllThemeData(data);
        BaseFetcher<JsonObject> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doThemeSuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    @Override
    public void onThemeCommentData(String data) {
        Flowable<JsonObject> getData=mDS.getAllThemeCommentData(data);
        BaseFetcher<JsonObject> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doThemeCommentData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    @Override
    public void onItineraryData(String data) {
        Flowable<JsonObject> getData=mDS.getAllItineraryData(data);
        BaseFetcher<JsonObject> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doItinerarySuccessData(r));
        fetcher.setOnError(t -> mView.error(t.getMessage()));
        fetcher.execute();
    }

    /**
     * A null or empty itinerary object produces neither success nor error, so the view only learns
     * of results that have content.
     */
    private void doItinerarySuccessData(JsonObject result) {
        if (result != null && result.size() > 0) {
            if (mView != null) {
                mView.onItinerarySuccess(result);
            }
        }
    }


    /**
     * Follows the same drop-if-empty rule as the other JsonObject handlers. An empty comment
     * object is never delivered.
     */
    private void doThemeCommentData(JsonObject result) {
        if (result != null && result.size() > 0) {
            if (mView != null) {
                mView.onThemeCommentSuccess(result);
            }
        }
    }

    private void doThemeSuccessData(JsonObject result) {
        if (result != null && result.size() > 0) {
            if (mView != null) {
                mView.onThemeDataSuccess(result);
            }
        }
    }

    /**
     * Unlike the JsonObject handlers, this one does not check the bean for null or emptiness.
     * Whatever the fetcher delivers is forwarded as is, provided a view is attached.
     */
    private void doSuccessData(AllOriginBean result) {
        if(mView!=null){
            mView.success(result);
        }
    }

    /**
     * POI results follow the same rule: only a non-null object with at least one member reaches
     * onPoiDataSuccess.
     */
    private void doPoiSuccessData(JsonObject result) {
        if (result != null && result.size() > 0) {
            if (mView != null) {
                mView.onPoiDataSuccess(result);
            }
        }
    }

    private void doFootPrintSuccessData(JsonObject result) {
        if (result != null && result.size() > 0) {
            if (mView != null) {
                mView.onFootPrintDataSuccess(result);
            }
        }
    }

    /**
     * Footprint comment results with no members are dropped silently, the same as footprint data
     * above.
     */
    private void doFootPrintCommentData(JsonObject result) {
        if (result != null && result.size() > 0) {
            if (mView != null) {
                mView.onFootPrintCommentSuccess(result);
            }
        }
    }
}

/*
 * Fetches paged itinerary search results and single itinerary data for an ItineraryPrintView,
 * using the same wrap, attach handlers, execute sequence for both. Paged results reach success and
 * single-item results reach onItineraryDataSuccess, each only while a view is attached. Errors
 * from either request go to error.
 */
package com.landaria.app.tools.search.presenter.itinerary;

import com.google.gson.JsonObject;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.presenter.BaseSearchPresenter;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class ItineraryPresenter extends BaseSearchPresenter<SearchContract.ItineraryPrintView> implements SearchContract.ItineraryPresenter {


    @Override
    public void onItineraryFragmentData(String keyword, String object, int page) {
        // Fixes the category to "itinerary" and forwards the caller's page number unchanged, as
        // the footprint search does with "footprint".
        Flowable<JsonObject> observable = mDS.getSearchMore(keyword, "full", "itinerary", page);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) allOriginBean -> {
            doSuccessData(allOriginBean);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    /**
     * A null view drops the result silently, so a response arriving after the view detaches has no
     * effect.
     */
    private void doSuccessData(JsonObject jsonObject) {
        if (mView != null) {
            mView.success(jsonObject);
        }
    }


    @Override
    public void onItineraryData(String data) {
        Flowable<JsonObject> observable = mDS.getAllItineraryData(data);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doItinerarySuccessData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    private void doItinerarySuccessData(JsonObject jsonObject) {
        if (mView != null) {
            mView.onItineraryDataSuccess(jsonObject);
        }
    }

}

/*
 * Serves a MoreSearchView that shows several kinds of results together: points of interest,
 * themes, itineraries and footprints. Each kind has list and detail requests, themes and
 * footprints also have comment requests, and there is an article count lookup for a keyword. Every
 * public method repeats one sequence: ask mDS for a Flowable, wrap it with fetch, register success
 * and error handlers, then execute. Each request type has its own private helper that forwards the
 * JsonObject to a dedicated view callback only while mView is non-null, while all errors share the
 * view's error method. Paged lists go through getSearchMore with the constant "full" and a fixed
 * category string.
 */
package com.landaria.app.tools.search.presenter.more;

import com.google.gson.JsonObject;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.presenter.BaseSearchPresenter;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class MoreSearchPresenter extends BaseSearchPresenter<SearchContract.MoreSearchView> implements SearchContract.MoreSearchPresenter {


    /**
     * Article counts are delivered to onPoiArticleSuccess, so they travel alongside the POI
     * callbacks on the view.
     */
    private void doArticleSuccessData(JsonObject jsonObject){
        if (mView!=null){
            mView.onPoiArticleSuccess(jsonObject);
        }
    }


    @Override
    public void onPoiArticleData(String keyword) {
        // The keyword is passed straight to getArticleCountData, and nothing is trimmed or checked
        // here.
        Flowable<JsonObject> observable = mDS.getArticleCountData(keyword);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doArticleSuccessData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }


    @Override
    public void onPoiData(String keyword, String object, int page) {
        // Only the "poi" list uses the generic success callback, and every other list in this
        // class has its own callback, so changing this routing changes which view method receives
        // POI pages.
        Flowable<JsonObject> observable = mDS.getSearchMore(keyword, "full", "poi", page);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doSuccessData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }


    @Override
    public void onPoiDetailData(String keyword) {
        // The detail lookup reuses the keyword parameter as its lookup value and reaches the view
        // through onPoiDetailSuccess.
        Flowable<JsonObject> observable=mDS.getAllPoiData(keyword);
        BaseFetcher fetcher=fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doPoiDetailSuccessData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }


    @Override
    public void onThemeData(String keyword, String object, int page) {
        // Same paged search as onPoiData but with category "theme", and the result goes to
        // onThemeDataSuccess instead of success.
        Flowable<JsonObject> observable=mDS.getSearchMore(keyword, "full", "theme", page);
        BaseFetcher fetcher=fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doThemeSuccessData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    @Override
    public void onThemeDetailData(String data) {
        Flowable<JsonObject> observable = mDS.getAllThemeData(data);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doThemeDetailSuccessData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    /**
     * Theme detail results reach the view's onThemeDetailData, a separate callback from the paged
     * theme list.
     */
    private void doThemeDetailSuccessData(JsonObject jsonObject) {
        if (mView != null) {
            mView.onThemeDetailData(jsonObject);
        }
    }

    private void doThemeSuccessData(JsonObject jsonObject){
        if (mView!=null){
            mView.onThemeDataSuccess(jsonObject);
        }
    }

    @Override
    public void onThemeCommentData(String data) {
        // Theme comments come back as a JsonObject and reach onThemeCommentSuccess via
        // doThemeCommentData.
        Flowable<JsonObject> observable=mDS.getAllThemeCommentData(data);
        BaseFetcher fetcher=fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doThemeCommentData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }


    @Override
    public void onItineraryData(String keyword, String object, int page) {
        // Issues the same request as ItineraryPresenter.onItineraryFragmentData, but the result
        // lands on onItineraryDataSuccess rather than success, so the two presenters route
        // identical pages to different view methods.
        Flowable<JsonObject> observable = mDS.getSearchMore(keyword, "full", "itinerary", page);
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


    @Override
    public void onItineraryDetailData(String data) {
        // Uses the same getAllItineraryData call that ItineraryPresenter makes, but delivers the
        // result to onItineraryDetailData through doItineraryDetailSuccessData.
        Flowable<JsonObject> observable=mDS.getAllItineraryData(data);
        BaseFetcher fetcher=fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doItineraryDetailSuccessData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    @Override
    public void onFootPrintData(String keyword, String object, int page) {
        // Same paged "footprint" request that FootPresenter makes, but here the page goes to
        // onFootPrintDataSuccess, which FootPresenter uses for single footprint data instead.
        Flowable<JsonObject> observable = mDS.getSearchMore(keyword, "full", "footprint", page);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) allOriginBean -> {
            doFootPrintSuccessData(allOriginBean);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    private void doFootPrintSuccessData(JsonObject jsonObject) {
        if (mView != null) {
            mView.onFootPrintDataSuccess(jsonObject);
        }

    }

    @Override
    public void onFootPrintDetailData(String data) {
        // Single footprint data arrives through onFootPrintDetailData, keeping it apart from the
        // paged footprint list, which uses onFootPrintDataSuccess in this class.
        Flowable<JsonObject> observable = mDS.getAllFootPrintData(data);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doFootPrintDetailSuccessData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    private void doFootPrintDetailSuccessData(JsonObject jsonObject) {
        if (mView != null) {
            mView.onFootPrintDetailData(jsonObject);
        }
    }

    @Override
    public void onFootPrintCommentData(String data) {
        // Comment fetching matches FootPresenter.onFootPrintCommentData call for call, including
        // the onFootPrintCommentSuccess callback.
        Flowable<JsonObject> observable = mDS.getAllFootPrintCommentData(data);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doFootPrintCommentData(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    private void doFootPrintCommentData(JsonObject jsonObject) {
        if (mView != null) {
            mView.onFootPrintCommentSuccess(jsonObject);
        }
    }

    private void doItineraryDetailSuccessData(JsonObject jsonObject){
        if (mView!=null){
            mView.onItineraryDetailData(jsonObject);
        }
    }


    private void doThemeCommentData(JsonObject jsonObject){
        if (mView!=null){
            mView.onThemeCommentSuccess(jsonObject);
        }
    }


    private void doPoiDetailSuccessData(JsonObject jsonObject){
        if (mView!=null){
            mView.onPoiDetailSuccess(jsonObject);
        }
    }

    /**
     * Used only by the POI list, so removing it or renaming the view's success method would break
     * onPoiData.
     */
    private void doSuccessData(JsonObject jsonObject) {
        if (mView != null) {
            mView.success(jsonObject);
        }
    }

}

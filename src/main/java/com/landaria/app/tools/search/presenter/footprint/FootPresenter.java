/*
 * Fetches footprint search pages, footprint data and footprint comments for a FootPrintView. Each
 * public method builds a Flowable from mDS, wraps it with fetch, registers a success handler and
 * an error handler, and only then calls execute. Each request type has its own success callback on
 * the view (success, onFootPrintDataSuccess, onFootPrintCommentSuccess), while all failures share
 * error with the throwable's message.
 */
package com.landaria.app.tools.search.presenter.footprint;

import com.google.gson.JsonObject;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.presenter.BaseSearchPresenter;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class FootPresenter extends BaseSearchPresenter<SearchContract.FootPrintView> implements SearchContract.FootPrintPresenter {


    @Override
    public void onFootPrintFragmentData(String keyword, String object, int page) {
        // The search category is fixed to "footprint" and page is forwarded as given, so paging is
        // driven entirely by the caller.
        Flowable<JsonObject> observable = mDS.getSearchMore(keyword, "full", "footprint", page);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) allOriginBean -> {
            doSuccessData(allOriginBean);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    @Override
    public void onFootPrintData(String data) {
        // The data string goes to getAllFootPrintData as is, with no parsing or checking in the
        // presenter.
        Flowable<JsonObject> observable = mDS.getAllFootPrintData(data);
        BaseFetcher fetcher = fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            doFootPrintSuccessData(jsonObject);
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
    public void onFootPrintCommentData(String data) {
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


    /**
     * Routes paged results to the view's generic success callback and skips them when the view is
     * gone.
     */
    private void doSuccessData(JsonObject jsonObject) {
        if (mView != null) {
            mView.success(jsonObject);
        }
    }

}

/*
 * Requests theme search pages, theme details and theme statistics through the data source mDS and
 * hands each JSON response to the attached view. Every public method follows the same sequence:
 * build a Flowable, wrap it with fetch() from the base presenter, register a success consumer and
 * an error consumer, then call execute(). Success results pass through a private helper that skips
 * delivery when no view is attached, while errors are forwarded to mView.error with the
 * throwable's message.
 */
package com.landaria.app.tools.search.presenter.theme;

import com.google.gson.JsonObject;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.presenter.BaseSearchPresenter;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class ThemePresenter extends BaseSearchPresenter<SearchContract.ThemeView> implements SearchContract.ThemePresenter{

    /**
     * The object argument is not used: the request always goes out with type "full" and object
     * "theme", so only keyword and page vary between calls.
     */
    @Override
    public void onThemeFragmentData(String keyword, String object, int page) {
        Flowable<JsonObject> jsonObject = mDS.getSearchMore(keyword,"full", "theme", page);
        BaseFetcher fetch = fetch(jsonObject);
        fetch.setOnSuccess((Consumer<JsonObject>) jsonObject1 -> doSuccessData(jsonObject1));
        fetch.setOnError((Consumer<Throwable>) throwable -> mView.error(throwable.getMessage()));
        fetch.execute();

    }

    @Override
    public void onThemeData(String data) {
        // Fetches the theme/ endpoint with data sent as its "query" parameter.
        Flowable<JsonObject> jsonObjectFLowable = mDS.getAllThemeData(data);
        BaseFetcher apply = fetch(jsonObjectFLowable);
        apply.setOnSuccess((Consumer<JsonObject>) jsonObject -> doThemeSuccessData(jsonObject));
        apply.setOnError((Consumer<Throwable>) throwable -> mView.error(throwable.getMessage()));
        apply.execute();
    }

    /**
     * mView can be null here, so the result is dropped rather than delivered when no view is
     * attached.
     */
    private void doThemeSuccessData(JsonObject jsonObject) {
        if (mView != null){
            mView.onThemeDataSuccess(jsonObject);
        }
    }

    @Override
    public void onThemeCommentData(String data) {
        // Same flow as onThemeData, but against the theme/stats endpoint, with the result routed
        // to onThemeCommentSuccess.
        Flowable<JsonObject> jsonObjectFLowable=mDS.getAllThemeCommentData(data);
        BaseFetcher apply = fetch(jsonObjectFLowable);
        apply.setOnSuccess((Consumer<JsonObject>) jsonObject -> doThemeCommentData(jsonObject));
        apply.setOnError((Consumer<Throwable>) throwable -> mView.error(throwable.getMessage()));
        apply.execute();
    }

    private void doThemeCommentData(JsonObject jsonObject) {
        if (mView != null){
            mView.onThemeCommentSuccess(jsonObject);
        }
    }

    /**
     * Delivers paged theme search results through the generic success callback rather than a
     * theme-specific one.
     */
    private void doSuccessData(JsonObject data) {
        if (mView != null){
            mView.success(data);
        }
    }
}

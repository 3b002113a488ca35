/*
 * Loads the language list for a supplier and hands the JSON array to the view, or the error
 * message on failure. Success is delivered only while a view is attached.
 */
package com.landaria.app.tools.speech.presenter;

import com.google.gson.JsonArray;
import com.landaria.app.tools.speech.contract.TranslateContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class LanguagePresenter extends BaseLanguagePresenter<TranslateContract.LanguageListView> implements TranslateContract.LanguageListPresenter {

    @Override
    public void getTextTranslate(String supplier) {
        Flowable<JsonArray> data = mDS.getLanguageList(supplier);

        BaseFetcher fetcher = fetch(data);
        // Success is routed through doSuccessData, which skips the view when it is null; the error
        // path calls mView directly.
        fetcher.setOnSuccess((Consumer<JsonArray>) jsonArray -> doSuccessData(jsonArray));
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.onLanguageError(throwable.getMessage());
        });
        fetcher.execute();
    }

    private void doSuccessData(JsonArray jsonArray) {
        if (mView != null) {
            mView.onLanguageSuccess(jsonArray);
        }
    }
}

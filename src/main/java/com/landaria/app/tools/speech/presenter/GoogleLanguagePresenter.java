/*
 * Fetches the GoogleLanguage list through the data source and sends the JSON object, or the error
 * message, to the view. The fetcher gets both callbacks before execute starts the request.
 */
package com.landaria.app.tools.speech.presenter;

import com.google.gson.JsonObject;
import com.landaria.app.tools.speech.contract.TranslateContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class GoogleLanguagePresenter extends BaseLanguagePresenter<TranslateContract.GoogleLanguageView> implements TranslateContract.GoogleLanguagePresenter {
    @Override
    public void getGoogleLanguageList() {
        Flowable<JsonObject> data = mDS.getGoogleLanguageList();
        BaseFetcher fetcher = fetch(data);
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            mView.onGoogleLanguageSuccess(jsonObject);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            // getMessage may be null, and it is passed on as is.
            mView.onGoogleLanguageError(throwable.getMessage());
        });
        fetcher.execute();
    }
}

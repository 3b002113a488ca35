/*
 * Requests text-to-speech data for one translation and returns the JSON response to the view
 * together with the same TranslateResponseBean. The request runs through silenceFetch, not fetch.
 */
package com.landaria.app.tools.speech.presenter;

import com.google.gson.JsonObject;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;
import com.landaria.app.tools.speech.contract.TranslateContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class GoogleTextToVoicePresenter extends BaseLanguagePresenter<TranslateContract.GoogleTextToLanguageView> implements TranslateContract.GoogleTextToLanguagePresenter {
    @Override
    public void textToLanguage(TranslateResponseBean translateResponseBean, Map<String, String> param) {
        Flowable<JsonObject> data = mDS.textToLanguage(param);
        BaseFetcher fetcher = silenceFetch(data);

        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> {
            // The bean is passed back unchanged, so the view can tie the response to the
            // translation it asked about.
            mView.onGoogleTextToLanguageSuccess(translateResponseBean, jsonObject);
        });

        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.onGoogleTextToLanguageError(throwable.getMessage());
        });
        fetcher.execute();
    }
}

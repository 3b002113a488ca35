/*
 * Translates text from source to target through the given supplier and passes the JSON object, or
 * the error message, to the view. Callbacks are set before execute starts the request.
 */
package com.landaria.app.tools.speech.presenter;

import com.google.gson.JsonObject;
import com.landaria.app.tools.speech.contract.TranslateContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class TranslatePresenter extends BaseLanguagePresenter<TranslateContract.TextTranslateView> implements TranslateContract.TextTranslatePresenter {
    @Override
    public void getTextTranslate(String text, String source, String target, String supplier) {
        Flowable<JsonObject> data = mDS.textTranslate(text, source, target, supplier);
        BaseFetcher fetcher = fetch(data);
        // Success goes through doSuccessData's null check on mView, while the error callback uses
        // mView directly.
        fetcher.setOnSuccess((Consumer<JsonObject>) jsonObject -> doSuccessData(jsonObject));
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    private void doSuccessData(JsonObject jsonObject) {
        if (mView != null) {
            mView.success(jsonObject);
        }
    }
}

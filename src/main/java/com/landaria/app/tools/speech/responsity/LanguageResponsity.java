/*
 * Repository that the speech code calls for translation and speech data. It holds one network data
 * source and passes every call and its result through unchanged, so callers depend only on the
 * ILanguageDataSource contract.
 */
package com.landaria.app.tools.speech.responsity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

public class LanguageResponsity implements ILanguageDataSource {

    /**
     * Built with the repository, so each repository instance makes its own network source and API
     * service.
     */
    private NetLanguageDataSource mNetDS = new NetLanguageDataSource();

    @Override
    public Flowable<JsonObject> textTranslate(String text, String source, String target, String supplier) {
        return mNetDS.textTranslate(text,source,target,supplier);
    }

    @Override
    public Flowable<JsonArray> getLanguageList(String isInForeign) {
        return mNetDS.getLanguageList(isInForeign);
    }

    @Override
    public Flowable<JsonObject> getGoogleLanguageList() {
        return mNetDS.getGoogleLanguageList();
    }

    @Override
    public Flowable<JsonObject> textToLanguage(Map<String, String> param) {
        return mNetDS.textToLanguage(param);
    }
}

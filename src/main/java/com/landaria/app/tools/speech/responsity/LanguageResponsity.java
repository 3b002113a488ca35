package com.landaria.app.tools.speech.responsity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.f_2;

import java.util.Map;

/**
 * Repository that forwards every call unchanged to the network source; it adds no caching or
 * fallback, so each call reaches the server.
 */
public class LanguageResponsity implements ILanguageDataSource {

    private NetLanguageDataSource mNetDS = new NetLanguageDataSource();

    @Override
    public f_2<JsonObject> textTranslate(String text, String source, String target, String supplier) {
        return mNetDS.textTranslate(text,source,target,supplier);
    }

    /**
     * The argument is sent as the supplier query value.
     */
    @Override
    public f_2<JsonArray> getLanguageList(String isInForeign) {
        return mNetDS.getLanguageList(isInForeign);
    }

    @Override
    public f_2<JsonObject> getGoogleLanguageList() {
        return mNetDS.getGoogleLanguageList();
    }

    @Override
    public f_2<JsonObject> textToLanguage(Map<String, String> param) {
        return mNetDS.textToLanguage(param);
    }
}

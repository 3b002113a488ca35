/*
 * Network implementation of the language data source. Its constructor builds a Retrofit
 * LanguageApiService through the shared factory, and each method passes its arguments straight to
 * the matching endpoint. The Flowable is returned without being subscribed, so no request is sent
 * until a caller subscribes.
 */
package com.landaria.app.tools.speech.responsity;

import com.landaria.core.net.ApiServiceFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

public class NetLanguageDataSource implements ILanguageDataSource {

    private LanguageApiService mAPIService;

    /**
     * Package-private, so only classes in this package, such as the repository, can create one;
     * the service is built once here and reused by every call.
     */
    NetLanguageDataSource() {
        mAPIService = ApiServiceFactory.builder().create("https://app1.api.example/gkiwi/svc/v2.2/", LanguageApiService.class);
    }

    @Override
    public Flowable<JsonObject> textTranslate(String text, String source, String target, String supplier) {
        return mAPIService.getTextTranslate(text,source,target,supplier);
    }

    @Override
    public Flowable<JsonArray> getLanguageList(String isInForeign) {
        // The argument is sent as the supplier query parameter.
        return mAPIService.getLanguageList(isInForeign);
    }

    @Override
    public Flowable<JsonObject> getGoogleLanguageList() {
        return   mAPIService.getGoogleLanguageList();
    }

    @Override
    public Flowable<JsonObject> textToLanguage(Map<String, String> param) {
        return  mAPIService.textToLanguage(param);
    }
}

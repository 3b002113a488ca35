/*
 * Retrofit service mapping each call to an HTTP endpoint relative to the base URL given when the
 * service is created. The three lookups are GET requests with query parameters, and text-to-speech
 * is a POST whose map is sent as the request body through the configured converter.
 */
package com.landaria.app.tools.speech.responsity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LanguageApiService {
    /**
     * 获取对应的文本翻译
     */
    @GET("batman/translation/text")
    Flowable<JsonObject> getTextTranslate(@Query("text")String text, @Query("source")String source, @Query("target")String target, @Query("supplier")String supplier);


    /**
     * 获取对应的语言列表
     */
    @GET("batman/translation/languages")
    Flowable<JsonArray> getLanguageList(@Query("supplier")String supplier);

    /**
     * 获取Google 的语言列表
     */
    @GET("batman/text_to_speech/voices")
    Flowable<JsonObject> getGoogleLanguageList();

    /**
     * 将文本转换为音频
     */
    @POST("batman/text_to_speech")
    Flowable<JsonObject> textToLanguage(@Body Map<String, String> param);
}

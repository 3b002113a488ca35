package com.landaria.app.tools.speech.responsity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.f_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints resolved against the base path given when the service is created; the paths
 * have no leading slash, so they are appended to that base path instead of replacing it.
 */
public interface LanguageApiService {
    /**
     * 获取对应的文本翻译
     */
    @GET("batman/translation/text")
    f_2<JsonObject> getTextTranslate(@Query("text")String text, @Query("source")String source, @Query("target")String target, @Query("supplier")String supplier);


    /**
     * 获取对应的语言列表
     */
    @GET("batman/translation/languages")
    f_2<JsonArray> getLanguageList(@Query("supplier")String supplier);

    /**
     * 获取Google 的语言列表
     */
    @GET("batman/text_to_speech/voices")
    f_2<JsonObject> getGoogleLanguageList();

    /**
     * 将文本转换为音频
     */
    @POST("batman/text_to_speech")
    f_2<JsonObject> textToLanguage(@Body Map<String, String> param);
}

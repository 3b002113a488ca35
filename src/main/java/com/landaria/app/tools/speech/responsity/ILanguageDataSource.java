/*
 * Declares the translation and speech operations that the speech tool uses, each returning a
 * Flowable of Gson JSON: text translation, a language list chosen by supplier, a voice list, and
 * text-to-speech built from a parameter map.
 */
package com.landaria.app.tools.speech.responsity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Query;

public interface ILanguageDataSource {

    /**
     * 获取对应的文本翻译
     */
    Flowable<JsonObject> textTranslate(String text, String source,String target,String supplier);

    /**
     * 获取对应的语言列表
     */
    Flowable<JsonArray> getLanguageList(@Query("supplier") String isInForeign);

    /**
     * 获取Google 的语言列表
     */
    Flowable<JsonObject> getGoogleLanguageList();

    /**
     * 将文本转换为音频
     */
    Flowable<JsonObject> textToLanguage(Map<String, String> param);

}

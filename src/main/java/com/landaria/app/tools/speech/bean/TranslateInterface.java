/*
 * Callbacks for speech translation: a translated JSON result, a failure message, or recognized
 * text with its language.
 */
package com.landaria.app.tools.speech.bean;

import com.google.gson.JsonObject;

/**
 * description:语音翻译 接口
 *
 */
public interface TranslateInterface {

    void getTranslateText(JsonObject jsonObject);

    void getTranslateSpeechFailed(String msg);

    void getTranslateSpeech(String text, String lang);//text-识别出的文本，lang-语言，如英语，法语

}

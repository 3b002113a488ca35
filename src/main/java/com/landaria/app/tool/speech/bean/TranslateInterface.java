/*
 * Callback contract for receiving a translation result as JSON and a speech string.
 */
package com.landaria.app.tool.speech.bean;

import com.google.gson.JsonObject;

public interface TranslateInterface {
    public void getTranslateText(JsonObject text);

    public void getTranslateSpeech(String ss);
}

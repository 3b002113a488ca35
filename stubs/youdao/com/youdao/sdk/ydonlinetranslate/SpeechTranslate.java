// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: the speech translator (Base64 audio in). The stand-in reaches no
// service, so each lookup fails: onError(HTTP_REQUEST_ERROR) on a background thread.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

public class SpeechTranslate {
    private final SpeechTranslateParameters parameters;

    private SpeechTranslate(SpeechTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static SpeechTranslate getInstance(SpeechTranslateParameters parameters) {
        return new SpeechTranslate(parameters);
    }

    public void lookup(String base64Audio, String requestId, TranslateListener listener) {
        new Thread(() -> listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR, requestId)).start();
    }
}

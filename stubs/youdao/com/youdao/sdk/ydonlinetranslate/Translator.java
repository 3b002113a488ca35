// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: the text translator. The stand-in reaches no translation service,
// so each lookup fails: onError(HTTP_REQUEST_ERROR) on a background thread, as a failed request.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

public class Translator {
    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(String input, String requestId, TranslateListener listener) {
        new Thread(() -> listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR, requestId)).start();
    }
}

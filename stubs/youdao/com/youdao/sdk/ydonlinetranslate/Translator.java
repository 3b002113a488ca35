// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: the text translator. The stand-in's translation service is the
// backend stand-in's batman/translation/text (the host of the app's own speech backend), asked on a
// background thread; the answer comes as onResult (with the address of the spoken translation, the
// backend's batman/text_to_speech) or onError when the text has no translation or the service
// cannot be reached. Languages go as their base code (zh-CHS -> zh).
package com.youdao.sdk.ydonlinetranslate;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public class Translator {
    static final String SERVICE = "https://app1.api.example/gkiwi/svc/v2.2/batman/";
    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(String input, String requestId, TranslateListener listener) {
        new Thread(() -> translate(input, parameters.getFrom(), parameters.getTo(), requestId, listener)).start();
    }

    static void translate(String input, Language from, Language to, String requestId, TranslateListener listener) {
        Translate t = new Translate();
        try {
            String target = to.getCode().split("-")[0];
            JsonObject o;
            try (InputStream in = new URL(SERVICE + "translation/text?text=" + enc(input) + "&source="
                    + enc(from.getCode().split("-")[0]) + "&target=" + enc(target)).openStream()) {
                o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (!"success".equals(o.get("status").getAsString())) {
                listener.onError(TranslateErrorCode.UN_SPECIFIC_ERROR, requestId);
                return;
            }
            String out = o.get("translatedText").getAsString();
            t.setQuery(input);
            t.setFrom(from.getCode());
            t.setTo(to.getCode());
            t.setTranslations(Collections.singletonList(out));
            t.setResultSpeakUrl(SERVICE + "text_to_speech?language=" + target + "&text=" + enc(out));
        } catch (Exception e) {
            listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR, requestId);
            return;
        }
        listener.onResult(t, input, requestId);
    }

    private static String enc(String s) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8");
    }
}

// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: the speech translator (Base64 WAV audio in). Its recogniser hears
// the words written into the recording: the samples after the 44-byte WAV header, read as UTF-8
// text with the silence (zero bytes) left out (a test's microphone supplies them); a recording with
// nothing in it fails with onError. What it heard is translated as Translator does, on a
// background thread.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

import java.nio.charset.StandardCharsets;

public class SpeechTranslate {
    private final SpeechTranslateParameters parameters;

    private SpeechTranslate(SpeechTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static SpeechTranslate getInstance(SpeechTranslateParameters parameters) {
        return new SpeechTranslate(parameters);
    }

    public void lookup(String base64Audio, String requestId, TranslateListener listener) {
        new Thread(() -> {
            byte[] wav = base64Audio == null ? new byte[0] : java.util.Base64.getMimeDecoder().decode(base64Audio);
            String heard = wav.length <= 44 ? "" : new String(wav, 44, wav.length - 44, StandardCharsets.UTF_8).replace("\0", "").trim();
            if (heard.isEmpty()) {
                listener.onError(TranslateErrorCode.UN_SPECIFIC_ERROR, requestId);
            } else {
                Translator.translate(heard, parameters.getFrom(), parameters.getTo(), requestId, listener);
            }
        }).start();
    }
}

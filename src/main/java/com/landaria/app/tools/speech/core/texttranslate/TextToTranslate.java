/*
 * Translates text through the translation SDK's Translator and returns the result as JSON text
 * through ITextTranslateListener. Language names are resolved to SDK languages and built into
 * lookup parameters. Single-result and error callbacks are reposted to handler, so the listener
 * runs on the thread that constructed this object.
 */
package com.landaria.app.tools.speech.core.texttranslate;

import android.os.Handler;
import android.util.Log;

import com.landaria.app.util.JsonConvertUtils;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.List;

public class TextToTranslate {

    /**
     * Replaced on every call with the instance matching that call's parameters.
     */
    private Translator translator;
    /**
     * Binds to the Looper of the thread that constructs TextToTranslate; constructing it on a
     * thread without a Looper throws.
     */
    Handler handler = new Handler();

    //文本翻译方法
    public void textToTran(String content, String from, String to, final ITextTranslateListener iTextTranslateListener) {
        //源语言，目标语言
        Language langFrom = LanguageUtils.getLangByName(from);
        Language langTo = LanguageUtils.getLangByName(to);
        //从文本中翻译
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("ybb")
                .from(langFrom)
                .to(langTo)
                .build();

        //默认参数设置
        translator = Translator.getInstance(tps);
        // Every lookup passes the same literal request id, so results from overlapping calls
        // cannot be told apart by id.
        translator.lookup(content, "requestId", new TranslateListener() {
            @Override
            public void onResult(final Translate result, String input, String requestId) {
                // The result is serialised to JSON on the handler thread and handed to onSuccess;
                // a null listener means it is only logged.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("CTAS_SPEECH","文本翻译结果 onResult= " + JsonConvertUtils.ToJson(result));
                        if (iTextTranslateListener != null) {
                            iTextTranslateListener.onSuccess(JsonConvertUtils.ToJson(result));
                        }
                    }
                });
            }

            // Batch results are ignored and never reach the listener.
            @Override
            public void onResult(final List<Translate> result, final List<String> input,
                                 final List<TranslateErrorCode> error, final String requestId) {
            }

            @Override
            public void onError(final TranslateErrorCode error, String requestId) {
                // Errors are also serialised to JSON and delivered on the handler thread, through
                // onFailed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("CTAS_SPEECH","文本翻译结果onError = " + JsonConvertUtils.ToJson(error));
                        if (iTextTranslateListener != null) {
                            iTextTranslateListener.onFailed(JsonConvertUtils.ToJson(error));
                        }
                    }
                });
            }
        });

    }
    /**
     * Both callbacks receive JSON strings rather than SDK objects.
     */
    public interface ITextTranslateListener {

        public void onSuccess(String result);

        public void onFailed(String error);

    }
}

// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: receives the answer of a lookup.
package com.youdao.sdk.ydtranslate;

import java.util.List;

public interface TranslateListener {
    void onError(TranslateErrorCode error, String requestId);

    void onResult(Translate result, String input, String requestId);

    void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId);
}

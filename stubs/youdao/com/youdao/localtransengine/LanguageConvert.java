// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: a language pair of the offline engine.
package com.youdao.localtransengine;

import com.youdao.sdk.app.Language;

public class LanguageConvert {
    private final Language from, to;

    public LanguageConvert(Language from, Language to) {
        this.from = from;
        this.to = to;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }
}

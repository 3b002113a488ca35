// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: a translation result.
package com.youdao.sdk.ydtranslate;

import java.util.List;

/**
 * A translation result. Unlike the Youdao SDK's class, this stub has no getters for explains or
 * the phonetics, so their setters' values cannot be read back.
 */
public class Translate {
    private int errorCode;
    private String query;
    private List<String> translations;
    private List<String> explains;
    private String from;
    private String to;
    private String le;
    private String phonetic;
    private String ukPhonetic;
    private String usPhonetic;
    private String resultSpeakUrl;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public List<String> getTranslations() {
        return translations;
    }

    public void setTranslations(List<String> translations) {
        this.translations = translations;
    }

    public void setExplains(List<String> explains) {
        this.explains = explains;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setLe(String le) {
        this.le = le;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public void setUkPhonetic(String ukPhonetic) {
        this.ukPhonetic = ukPhonetic;
    }

    public void setUsPhonetic(String usPhonetic) {
        this.usPhonetic = usPhonetic;
    }

    /** Address of the spoken translation. */
    public String getResultSpeakUrl() {
        return resultSpeakUrl;
    }

    public void setResultSpeakUrl(String resultSpeakUrl) {
        this.resultSpeakUrl = resultSpeakUrl;
    }
}

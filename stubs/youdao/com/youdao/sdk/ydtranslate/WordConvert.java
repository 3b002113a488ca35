// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: the offline dictionary directions; the code names the dictionary file.
package com.youdao.sdk.ydtranslate;

public enum WordConvert {
    EN2CH("en2ch");

    private final String code;

    WordConvert(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

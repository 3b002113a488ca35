// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: the failures of a translation.
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    HTTP_REQUEST_ERROR(1, "The translation service cannot be reached"),
    UN_SPECIFIC_ERROR(2, "Unspecified error");

    private final int code;
    private final String description;

    TranslateErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}

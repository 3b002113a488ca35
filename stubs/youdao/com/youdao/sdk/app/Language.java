// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: a language, by its Chinese name and its code.
package com.youdao.sdk.app;

public enum Language {
    CHINESE("中文", "zh-CHS"),
    ENGLISH("英文", "en"),
    JAPANESE("日文", "ja"),
    KOREAN("韩文", "ko"),
    FRENCH("法文", "fr"),
    GERMAN("德文", "de"),
    RUSSIAN("俄文", "ru"),
    SPANISH("西班牙文", "es"),
    PORTUGUESE("葡萄牙文", "pt"),
    ITALIAN("意大利文", "it"),
    THAI("泰文", "th"),
    VIETNAMESE("越南文", "vi");

    private final String name;
    private final String code;

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /** Code of the voice that reads the language. */
    public String getVoiceCode() {
        return code;
    }
}

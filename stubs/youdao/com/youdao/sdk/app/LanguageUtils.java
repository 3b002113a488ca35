// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: finds a language by its name.
package com.youdao.sdk.app;

public class LanguageUtils {
    /** The language with that name (as Language.getName), or null. */
    public static Language getLangByName(String name) {
        for (Language l : Language.values()) {
            if (l.getName().equals(name)) return l;
        }
        return null;
    }
}

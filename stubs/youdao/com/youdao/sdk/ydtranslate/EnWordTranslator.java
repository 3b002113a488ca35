// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: the offline word translator. dats, lans and tips list the offline
// dictionaries (file name, language pair, label) with the same index; the stand-in ships none, so
// they are empty. lanPaserMap holds the parser loaded for each language pair.
package com.youdao.sdk.ydtranslate;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EnWordTranslator {
    public static String[] dats = {};
    public static String[] lans = {};
    public static String[] tips = {};
    public static Map<String, Object> lanPaserMap = new HashMap<>();

    public Context context;
    public String dictFilePath;
    public boolean updateDict;

    public interface EnWordInitListener {
        void success();

        void fail(TranslateErrorCode error);
    }
}

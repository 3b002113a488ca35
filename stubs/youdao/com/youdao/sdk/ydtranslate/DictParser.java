// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: the built-in English-Chinese dictionary of the offline engine. The
// stand-in ships no dictionary, so init loads nothing.
package com.youdao.sdk.ydtranslate;

public class DictParser {
    public static void init(boolean fromAssets) {
    }
}

// Stand-in for the Youdao translation SDK (com.youdao), an online translation and speech service
// with a native offline engine: an entry of the offline dictionary.
package com.youdao.dict.parser;

import java.util.List;

public class YDLocalDictEntity {
    public String word;
    public List<String> translations;
    public String phonetic;
    public String phoneticUK;
    public String phoneticUS;
}

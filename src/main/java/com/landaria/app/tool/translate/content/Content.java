/*
 * Holds app-wide mutable state in static fields: the API base path, the chosen languages and
 * language lists, the screen size, the last saved picture path, and three flags that choose which
 * screen is shown. The three init methods set those flags as a group: camera only, image only, or
 * image together with detail.
 */
package com.landaria.app.tool.translate.content;

import com.landaria.app.tool.translate.model.Language;
import com.landaria.app.tool.translate.model.TranslateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Content {

    public static String basePath = "https://api.translate.example";
    /**
     * Screen flags use 1 for shown and 0 for hidden, and start in the camera state that
     * initPaizhao also sets.
     */
    public static int isShowPaizhao = 1;
    public static int isShowImg = 0;
    public static int isShowDetail = 0;
    public static Language indexLanguage;
    public static Language toLanguage;
    public static Language fromLanguage;
    public static String backMsg = "";
    public static String languageFrom = "";
    /**
     * Target language code defaults to Simplified Chinese while the source code starts empty.
     */
    public static String languageTo = "zh-CN";
    public static String picturePath = "";
    public static String tv_big;
    public static HashMap<String,String> languages = new HashMap<>();
    public static TranslateModel translateModel;
    public static List<Language> listLanguage = new ArrayList<Language>();
    public static List<Language> listLanguageHistory = new ArrayList<Language>();
    public static List<Language> listLanguageSearch = new ArrayList<Language>();
    public static int clickItem = 0;
    public static int mHeight;
    public static int mWidth;

    /**
     * 控制显示照相界面
     */
    public static void initPaizhao(){
        isShowPaizhao = 1;
        isShowImg = 0;
        isShowDetail = 0;
    }

    /**
     * 控制显示图片界面
     */
    public static void initImg(){
        isShowPaizhao = 0;
        isShowImg = 1;
        isShowDetail = 0;
    }

    /**
     * 控制显示细节界面
     */
    public static void initDetail(){
        // The detail state keeps the image flag on as well, so both are 1 here.
        isShowPaizhao = 0;
        isShowImg = 1;
        isShowDetail = 1;
    }
}

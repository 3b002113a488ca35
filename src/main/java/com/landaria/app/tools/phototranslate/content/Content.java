/*
 * Keeps app-wide mutable state in static fields, so any screen can read or change it without
 * passing it along; the language picker, for one, copies listLanguage from here. The three init
 * methods set isShowPaizhao, isShowImg and isShowDetail together, so a mode switch made through
 * them never leaves the three flags in a mixed state.
 */
package com.landaria.app.tools.phototranslate.content;

import com.landaria.app.tools.phototranslate.model.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Content {
    public  static HashMap<String,String> languages = new HashMap<String, String>();
    public static Language fromLanguage,toLanguage,indexLanguage,selectFromLanguage,selectToLanguage;
    public static  int mWidth = 0,mHeight = 0;

    public static String tv_big;  //点击下面的文字,当前放大的文字


    public static String backMsg = "";   //点击识别出来的字要显示的字符串

    public static int isShowPaizhao = 1;//开始打开是  拍照
    public static int isShowImg = 0;    //识别完是显示照片 和 文字
    public static int isShowDetail = 0;  //语音对话时 语聊

    public static String languageFrom = "" ;//被翻译语言
    public static String languageTo = "zh-CN" ;//要翻译
    public static List<Language> listLanguage= new ArrayList<>();
    public static List<Language> listLanguageHistory = new ArrayList<>();

    public static boolean isTalk = false; //判断是否是语音对话界面,否的话就是照相取图传过去
    public static int clickItem = 0;//点击列出来的文本时,记录下是哪一个,为自动演示准备的

    public static String picturePath = "";

    public static void initPaizhao() {
        isShowPaizhao = 1;
        isShowImg = 0;
        isShowDetail = 0;
    }
    public static void initImg() {
        isShowPaizhao = 0;
        isShowImg = 1;
        isShowDetail = 0;
    }
    /**
     * Unlike initImg, this keeps isShowImg at 1, so detail mode is layered on top of the image
     * mode rather than replacing it.
     */
    public static void initDetail() {
        isShowPaizhao = 0;
        isShowImg = 1;
        isShowDetail = 1;
    }
}

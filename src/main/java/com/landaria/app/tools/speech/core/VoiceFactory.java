/*
 * Maps a provider name to a new recognizer: "baidu" gives BaiduVoice and "youdao" gives
 * YouDaoVoice.
 */
package com.landaria.app.tools.speech.core;

import com.landaria.app.tools.speech.core.youdao.YouDaoVoice;

public class VoiceFactory {


    public final static String VOICE_ONE = "baidu";//百度
    public final static String VOICE_TWO = "youdao";//有道

    public static IVoiceInterface createVoice(String type){
        IVoiceInterface voice = null;
        // A null type throws NullPointerException from the string switch, and an unknown name
        // falls to default and returns null.
        switch (type){
            case VOICE_ONE:
                voice = new BaiduVoice();
            break;
            case VOICE_TWO:
                voice = new YouDaoVoice();
            break;
            default:
        }
        return voice;
    }
}

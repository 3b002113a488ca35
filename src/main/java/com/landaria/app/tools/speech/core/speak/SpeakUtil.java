/*
 * Speaks Chinese text with Android's TextToSpeech engine, or passes an audio address to AudioMgr
 * for playback. speakChina shuts down the engine left by the previous call, builds a new one, and
 * speaks only once its asynchronous initialisation reports success. The two playVoice methods
 * differ only in how they check the address, and their listeners only write log messages.
 */
package com.landaria.app.tools.speech.core.speak;

import app.translate.core.YdLog;

import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.MyApplication;

import java.util.Locale;

public class SpeakUtil {

    /**
     * Engine created by the latest speakChina call, kept so that the next call can shut it down.
     */
    private TextToSpeech mTextToSpeech;

    /**
     * 播放
     *
     * @param content 要朗读的文本
     */
    public void speakChina (final String content) {
        // Shutting down the earlier engine releases it and stops any speech it is still playing
        // before a replacement is built.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        // The constructor returns at once and onInit runs later, so the content captured here is
        // spoken only inside that callback.
        mTextToSpeech = new TextToSpeech(MyApplication.mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit (int status) {
                if (status == TextToSpeech.SUCCESS) {
                    //  设置朗读语言
                    int language = mTextToSpeech.setLanguage(Locale.CHINA);
                    // Any setLanguage result other than these two, including
                    // LANG_COUNTRY_VAR_AVAILABLE, shows the toast, and nothing is spoken.
                    if (language != TextToSpeech.LANG_AVAILABLE && language != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        Toast.makeText(MyApplication.mContext, "不支持当前语言！", Toast.LENGTH_SHORT).show();
                    } else {
                        //  音调
                        mTextToSpeech.setPitch(0.5f);
                        //  速度
                        mTextToSpeech.setSpeechRate(1.5f);
                        // Pitch 0.5 is half the default of 1.0 and rate 1.5 is half again faster
                        // than normal; QUEUE_FLUSH drops anything already queued on this engine.
                        mTextToSpeech.speak(content, TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });
    }


    /**
     * Synchronized on this instance, so concurrent calls hand their addresses over one at a time;
     * empty addresses and those not starting with "http" (https passes) are ignored silently.
     */
    public synchronized  void playVoice(String speakUrl){

        if(!TextUtils.isEmpty(speakUrl) && speakUrl.startsWith("http")){
            AudioMgr.startPlayVoice(speakUrl, new AudioMgr.SuccessListener() {
                @Override
                public void success() {
                    Log.e("CTAS","发音成功");
                    YdLog.error("TranslatePlay ：TranslateDetailActivity playVoice success");
                }

                @Override
                public void playover() {
                    Log.e("CTAS","发音失败");
                    YdLog.error("TranslatePlay ：TranslateDetailActivity playover");
                }
            });
        }
    }

    /**
     * Accepts any non-empty string, not only http addresses.
     */
    public synchronized  void playVoice2(String speakUrl){
        LogUtils.d("playVoice2----000-");
        if(!TextUtils.isEmpty(speakUrl)){
            LogUtils.d("playVoice2----111-");
            AudioMgr.startPlayVoice(speakUrl, new AudioMgr.SuccessListener() {
                @Override
                public void success() {
                    LogUtils.d("playVoice2----222-");
                    Log.e("CTAS","发音成功");
                    YdLog.error("TranslatePlay ：TranslateDetailActivity playVoice success");
                }

                @Override
                public void playover() {
                    LogUtils.d("playVoice2----333-");
                    Log.e("CTAS","发音失败");
                    YdLog.error("TranslatePlay ：TranslateDetailActivity playover");
                }
            });
        }
    }

}

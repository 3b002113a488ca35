/*
 * Speech recognition backed by the Baidu speech SDK. initContext must come first: it creates the
 * "asr" event manager and registers this object as its listener. start and stop send the SDK's
 * start and stop events and do nothing until that manager exists. Every SDK event is passed
 * unchanged to one optional callback set through setEventBackListener. release cancels
 * recognition, unregisters the listener and drops the activity reference.
 */
package com.landaria.app.tools.speech.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * description:    百度语音识别
 *
 */
public class BaiduVoice implements IVoiceInterface ,EventListener{

    private EventManager asr;
    private IEventBackInterface mIEventBackInterface;
    private AppCompatActivity mContext;

    @Override
    public void initContext(Context context) {
        // The Context must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        mContext = (AppCompatActivity) context;
        asr = EventManagerFactory.create(mContext, "asr");
        asr.registerListener(this); //  EventListener 中 onEvent方法
    }

    @Override
    public void start() {
        if(asr == null){
            return;
        }
        // Insertion-ordered parameters are serialized by org.json into the JSON string the SDK's
        // send call expects.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = "asr.start";
        params.put("accept-audio-volume", false);
        params.put("vad.endpoint-timeout", 0);
        String json = new JSONObject(params).toString();
        asr.send(event, json, null, 0, 0);
    }

    @Override
    public void stop() {
        if(asr == null){
            return;
        }
        asr.send("asr.stop",null,null,0,0);
    }

    @Override
    public void release() {
        // Dereferences asr without a check, so release must follow initContext.
        asr.send("asr.cancel", "{}", null, 0, 0);
        asr.unregisterListener(this);

        mContext = null;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Events arriving with no callback set are dropped.
        if(mIEventBackInterface != null){
            mIEventBackInterface.onEvent(name,params,data,offset,length);
        }
    }

    public interface IEventBackInterface{
        void  onEvent(String name, String params, byte[] data, int offset, int length);
    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    public void setEventBackListener(IEventBackInterface listener){
        mIEventBackInterface = listener;
    }

}

package com.landaria.core.net.token;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.landaria.app.base.LocalData;
import com.landaria.core.definition.GlobalEvent;

import net.welrolor.BizMsg;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

/**
 * Helpers of the token interceptor: logging, global events, token reset and error bodies.
 */
public class ResponseUtils {

    private static final String TAG = "TokenInterceptor";

    public static void log(String msg) {
        LogUtils.d(TAG, msg);
    }

    public static void log(String title, String msg) {
        LogUtils.d(TAG, title + ": " + msg);
    }

    /**
     * Posts a GlobalEvent of the given type (273 token expired, 546 login again).
     */
    public static void event(int type) {
        EventBus.getDefault().post(new GlobalEvent(type));
    }

    /**
     * Drops the user session: back to the anonymous token slot.
     */
    public static void flush() {
        log("flush");
        LocalData.clearData();
    }

    /**
     * Reads a BizMsg from an error body without consuming it; null when the body is missing or
     * not a BizMsg.
     */
    public static BizMsg parseBizMsg(ResponseBody body) {
        if (body == null) return null;
        try {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            return new Gson().fromJson(source.buffer().clone().readUtf8(), BizMsg.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The refresh_token part for the anonymous token slot.
     */
    public static RequestBody createAnonymousBody() {
        return RequestBody.create(MediaType.parse("text/plain"), LocalData.getRefreshToken());
    }
}

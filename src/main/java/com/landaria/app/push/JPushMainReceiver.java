/*
 * Receives JPush broadcasts and branches on the intent action. Registration, connection and plain
 * notification events are only logged. Custom messages go to JPushResultProcessor.processMessages
 * and then to doExtraMessage, and opened notifications go to
 * JPushResultProcessor.processNotifications. printBundle builds the log text of all extras before
 * the action is examined. doExtraMessage parses the extra JSON and posts a JPushCouponEvent on the
 * default EventBus when its category is coupon_benefit. Any exception inside onReceive is caught
 * and logged.
 */
package com.landaria.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.landaria.app.homepage.event.JPushCouponEvent;
import com.landaria.app.homepage.model.JPushCouponContent;
import com.landaria.app.util.JsonUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JPushMainReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushMainReceiver";
    /**
     * One Gson instance per receiver object, reused by doExtraMessage.
     */
    private Gson gson = new Gson();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs on every broadcast, so an exception thrown while building this log
            // text is caught below and skips all the handling that follows.
            Logger.d(TAG, "[JPushMainReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[JPushMainReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.d(TAG, "[JPushMainReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // The message JSON is handled by the processor, and then the separate extra JSON
                // is checked for a coupon payload.
                JPushResultProcessor.processMessages(bundle);
                doExtraMessage(bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[JPushMainReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushMainReceiver] 用户点击打开了通知");
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String content = bundle.getString("cn.jpush.android.ALERT");
                Logger.d(TAG, "[JPushMainReceiver] 用户点击打开了通知: title:" + title + "  content:" + content);
                JPushResultProcessor.processNotifications(bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushMainReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag is read from the intent itself, with false as the default.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[JPushMainReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[JPushMainReceiver] Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // These two keys hold an int and a boolean, so they are read with typed getters, and
            // every other key falls through to bundle.get.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra string is logged and skipped rather than parsed.
                if (StringUtils.isEmpty((CharSequence) bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    // Each top-level JSON field becomes its own line; for example
                    // {"category":"a","id":"1"} gives two lines, both labelled with the EXTRA key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse error only drops the extra's lines, and the loop goes on with the
                    // remaining keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void doExtraMessage(String extra) {
        // Only text that JsonUtil accepts as JSON is parsed; anything else is ignored without
        // logging.
        if (JsonUtil.isJsonValid(extra)) {
            try {
                Map<String, String> resultMap = new HashMap<>(15);
                // This first parse into a plain Map only serves to read the category, and the full
                // coupon object is parsed a second time only when it matches.
                resultMap = gson.fromJson(extra, resultMap.getClass());
                String category = resultMap.get("category");
                String coupon = "coupon_benefit";
                if (coupon.equals(category)) {
                    JPushCouponContent content = gson.fromJson(extra, JPushCouponContent.class);
                    // A missing parse result or an empty title means no event is posted.
                    if (content == null || TextUtils.isEmpty(content.getTitle())) {
                        return;
                    }
                    EventBus.getDefault().post(new JPushCouponEvent(content));
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
    }
}

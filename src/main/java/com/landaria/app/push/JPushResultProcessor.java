/*
 * Turns the JSON of a push message or of an opened notification into a CommonMessage and acts on
 * its category. processMessages reads the message field and handles pay_success.
 * processNotifications reads the EXTRA field and opens an order detail, a web page, or, through
 * onCommonNotification, a screen chosen by resourceType. Both return early when the JSON is
 * absent, fails to parse or has no category, and unknown categories fall through the switch with
 * no action.
 */
package com.landaria.app.push;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.landaria.app.MyApplication;
import com.landaria.app.message.model.CommonMessage;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.JumpUtils;

public class JPushResultProcessor {

    private static final String TAG = "JPushResultProcessor---";

    public static void processMessages(Bundle bundle) {
        CommonMessage msg = retrieveCommonMessage(bundle, "cn.jpush.android.MESSAGE");
        // retrieveCommonMessage returns null both for empty text and for a Gson failure, so both
        // cases end here.
        if (null == msg || StringUtils.isEmpty(msg.category)) {
            LogUtils.d(TAG,"000---");
            return;
        }
        LogUtils.d(TAG,"111---" + msg.category);
        switch (msg.category) {
            case "pay_success":

                onPaySuccess(msg);
                break;
        }
    }

    public static void processNotifications(Bundle bundle) {
        // Notifications carry their payload in the EXTRA field, not in the message body used by
        // processMessages.
        CommonMessage msg = retrieveCommonMessage(bundle, "cn.jpush.android.EXTRA");
        if (null == msg || StringUtils.isEmpty(msg.category)) {
            return;
        }
        switch (msg.category) {
            case "ticket_order": //门票订单
                JumpUtils.jumpToOrderDetailActivity(msg.orderId);
                break;
            case "hotel_order": //酒店订单
                break;
            case "activity": //H5页活动
            case "broadcast": //H5全局广播
            case "platform_notices": //H5平台消息通知
                // The three H5 categories share one branch that opens msg.url with msg.title as a
                // web page from the application context.
                JumpUtils.jumpToWeb(MyApplication.mContext, msg.url, msg.title);
                break;
            case "common_notification": //固定活动消息通知
                onCommonNotification(msg);
                break;
        }
    }

    private static CommonMessage retrieveCommonMessage(Bundle bundle, String extraName) {
        String extraMessage = bundle.getString(extraName);
        if (StringUtils.isEmpty(extraMessage)) {
            return null;
        }
        CommonMessage result = null;
        // A new Gson is created on each call, and a parse exception is logged and leaves result
        // null.
        Gson gson = new Gson();
        try {
            result = gson.fromJson(extraMessage, CommonMessage.class);
        } catch (Exception e) {

            LogUtils.e(e.getMessage());
        }
        return result;
    }

    /**
     * 支付成功的消息，需要同时接收酒店和门票的支付成功的推送消息
     */
    private static void onPaySuccess(CommonMessage msg) {
        String orderId = msg.orderId;
        // The message is acted on only while the app is in the foreground and the message has an
        // order id.
        if (!AppUtils.isAppForeground() || ObjectUtils.isEmpty(orderId)) {
            return;
        }
        CacheDataUtil.getPhone();
        try {
            String contactPhone = msg.extraInfo.get("ContactPhone");
        } catch (Exception e) {

            LogUtils.e(e.getMessage());
        }
        if (orderId.startsWith("ticket")) {
        } else if (orderId.startsWith("hotel")) {
        }
    }

    private static void onCommonNotification(CommonMessage msg) {
        // Without a resource type there is no target, so the notification is dropped.
        if (StringUtils.isEmpty(msg.resourceType)) {
            return;
        }
        Context context = MyApplication.mContext;
        String resource = msg.resource;
        // the resource type selects the target, the resource itself is passed on
        switch (msg.resourceType) {
            case "poi":
                JumpUtils.jumpToPoiDetail(context, resource);
                break;
            case "theme": //主题
                JumpUtils.jumpToThemeStrategy(context, resource);
                break;
            case "itinerary":
                JumpUtils.jumpToRecommedPlay(context, resource);
                break;
            case "footprint": //足迹
                JumpUtils.jumpToFootprint(context, resource);
                break;
            // For url the resource is the page address itself, and it is shown with the message
            // title.
            case "url":
                JumpUtils.jumpToWeb(context, resource, msg.title);
                break;
        }
    }
}

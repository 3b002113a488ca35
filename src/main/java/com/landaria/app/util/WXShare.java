/*
 * Sends web-page share requests through the WeChat open SDK. The constructor obtains the IWXAPI
 * from Content; shareUrl builds a message with the link, title, description and a bundled
 * thumbnail, then picks the chat or timeline scene.
 */
package com.landaria.app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.landaria.app.Content;
import com.landaria.app.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信网页分享：scene 0 为好友会话，1 为朋友圈
 */
public class WXShare {

    private final IWXAPI api;

    public WXShare(Activity activity) {
        api = Content.getWXAPI(activity);
    }

    public void shareUrl(int scene, Activity activity, String url, String title, String content) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_wechat);
        // The thumbnail is set only when the drawable decodes to a bitmap.
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamped transaction string keeps successive requests distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than 1 goes to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}

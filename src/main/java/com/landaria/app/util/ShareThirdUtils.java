/*
 * Shares a web link to one of several third-party clients, chosen by the code what, after checking
 * that the client is installed. Codes 0 and 1 go to WXShare.shareUrl with that code as its first
 * argument. Codes 2 and 3 go through UmengShareUtils for SHARE_MEDIA.SINA and SHARE_MEDIA.QQ. A
 * missing client shows a centered toast and returns.
 */
package com.landaria.app.util;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.landaria.app.MyApplication;

public class ShareThirdUtils {
    private static final String TAG = "ShareThirdUtils---";

    private ShareThirdUtils() {
    }

    public static void shareThird(Activity activity, String mUrl, int what, String title,
                                  String content) {
        // Created on every call, even when what selects 2, 3 or no branch at all.
        WXShare mWXShare = new WXShare(activity);

        // 0、1-微信分享, 2-新浪分享, 3-QQ分享
        LogUtils.d(TAG,"shareThird--000-");
        // Any other value of what matches no branch, so nothing is shared and no message is shown.
        if (what == 0) {
            LogUtils.d(TAG,"shareThird--111-");
            LogUtils.d(TAG,"shareThird--222-"+mUrl);
            if (!Utils.isWeixinAvilible(MyApplication.mContext)) {
                ToastUtil.showCenterShort("请安装微信！");
                return;
            } else {
                //微信分享
                mWXShare.shareUrl(0, activity, mUrl, title, content);

            }
        } else if (what == 1) {
            LogUtils.d(TAG,"shareThird--333-");
            if (!Utils.isWeixinAvilible(MyApplication.mContext)) {

                LogUtils.d(TAG,"shareThird--444-");
                ToastUtil.showCenterShort("请安装微信！");
                return;
            } else {
                //微信分享
                mWXShare.shareUrl(1, activity, mUrl, title, content);
            }
        } else if (what == 2) {
            if (!Utils.isSinaClientAvailable(MyApplication.mContext)) {
                ToastUtil.showCenterShort("请安装新浪微博！");
                return;
            } else {
                LogUtils.d(TAG,"shareThird--555-");
                // For both 2 and 3, the stored authorization is deleted and a fresh login is
                // started before the share, in that order.
                UmengShareUtils.umengDeleteOauth(activity, SHARE_MEDIA.SINA);
                UmengShareUtils.shareLoginUmeng(activity, SHARE_MEDIA.SINA);
                UmengShareUtils.shareWeb(activity, mUrl, title, content, SHARE_MEDIA.SINA);
                LogUtils.d(TAG,"shareThird--666-");
            }
        } else if (what == 3) {
            if (!Utils.isQqClientAvailable(MyApplication.mContext)) {
                ToastUtil.showCenterShort("请安装QQ！");
                return;
            } else {
                LogUtils.d(TAG,"shareThird--777-");
                UmengShareUtils.umengDeleteOauth(activity, SHARE_MEDIA.QQ);
                UmengShareUtils.shareLoginUmeng(activity, SHARE_MEDIA.QQ);
                UmengShareUtils.shareWeb(activity, mUrl, title, content, SHARE_MEDIA.QQ);
                LogUtils.d(TAG,"shareThird--888-");
            }
        }
    }
}

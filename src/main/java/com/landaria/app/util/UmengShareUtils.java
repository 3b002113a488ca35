/*
 * Wraps the Umeng share SDK to revoke a platform's authorization, fetch platform user info, and
 * share a web page. The two authorization calls report only to the log through LogAuthListener,
 * tagged with the operation name, so their results never reach the caller. Web sharing reports its
 * outcome to the user with toasts.
 */
package com.landaria.app.util;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * 友盟分享与授权（微博、QQ）
 */
public class UmengShareUtils {

    private static final String TAG = "UmengShareUtils";

    /**
     * 清除该平台的授权
     */
    public static void umengDeleteOauth(Activity activity, SHARE_MEDIA media) {
        // Clears the authorization stored for that platform; the outcome is only logged, under
        // "deleteOauth".
        UMShareAPI.get(activity).deleteOauth(activity, media, new LogAuthListener("deleteOauth"));
    }

    /**
     * 向该平台授权并取用户信息
     */
    public static void shareLoginUmeng(Activity activity, SHARE_MEDIA media) {
        // Triggers authorization plus user-info retrieval; the returned map is not passed
        // anywhere, only the outcome is logged under "login".
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new LogAuthListener("login"));
    }

    /**
     * 分享网页
     */
    public static void shareWeb(Activity activity, String url, String title, String content, SHARE_MEDIA media) {
        // The UMWeb carries the link, title and description that make up the shared card.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // The listener is attached before share() starts the request, so success, error and cancel
        // of this share each show their toast.
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtil.showShort("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.showShort("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtil.showShort("分享取消");
            }
        }).share();
    }

    /**
     * Logs authorization callbacks under the class TAG, prefixing each line with the operation
     * name given at construction; onStart is ignored.
     */
    private static class LogAuthListener implements UMAuthListener {
        private final String action;

        LogAuthListener(String action) {
            this.action = action;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            LogUtil.i(TAG, action + " complete: " + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            LogUtil.e(TAG, action + " error: " + platform + " " + throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            LogUtil.i(TAG, action + " cancel: " + platform);
        }
    }
}

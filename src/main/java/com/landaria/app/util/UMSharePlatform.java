/*
 * Starts a third-party login through UMShareAPI.getPlatformInfo and hands the user data map from
 * the SDK to the caller's callback. Errors and cancellation only show a toast, so the callback is
 * reached only on success.
 */
package com.landaria.app.util;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方登录（QQ、微博）：授权成功后把平台返回的用户数据交给回调
 */
public class UMSharePlatform {

    public interface LoginSuccessCallback {
        void getLoginData(Map<String, String> map);
    }

    /**
     * The same Activity is used both to obtain the API instance and as the host of the
     * authorization request.
     */
    public static void loginThirdParty(Activity activity, SHARE_MEDIA platform, LoginSuccessCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // The map is passed on as the SDK delivers it; callers read the platform-specific
                // keys themselves.
                callback.getLoginData(data);
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                ToastUtil.showShort("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                ToastUtil.showShort("授权取消");
            }
        });
    }
}

/*
 * Reports whether WeChat is installed by delegating to Utils.isWeixinAvilible.
 */
package com.landaria.app.util;

import android.content.Context;

/**
 * 第三方应用是否安装
 */
public class InstallationUtils {

    public static boolean isWeChatInstalled(Context context) {
        return Utils.isWeixinAvilible(context);
    }
}

package com.landaria.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether other apps are installed on the device.
 */
public class InstallationUtils {

    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

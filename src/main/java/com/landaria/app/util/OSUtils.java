/*
 * Checks Build.MANUFACTURER after upper-casing it, so any casing matches; a null value becomes
 * empty and gives false.
 */
package com.landaria.app.util;

import android.os.Build;

/**
 * 系统（ROM）判断
 */
public class OSUtils {

    /**
     * 华为 EMUI（厂商为 HUAWEI 或 HONOR）
     */
    public static boolean isEmui() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase();
        return manufacturer.contains("HUAWEI") || manufacturer.contains("HONOR");
    }
}

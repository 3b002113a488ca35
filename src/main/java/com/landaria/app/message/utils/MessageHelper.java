package com.landaria.app.message.utils;

import com.landaria.app.util.CacheDataUtil;

/**
 * Push alias and tags of the current user; isAndroid picks the platform part.
 */
public class MessageHelper {

    private static String platform(boolean isAndroid) {
        return isAndroid ? "android" : "ios";
    }

    public static String getUserAlias(boolean isAndroid) {
        return platform(isAndroid) + "_" + CacheDataUtil.getUserId();
    }

    public static String getCommonTag(boolean isAndroid) {
        return "mobile_" + platform(isAndroid);
    }

    public static String getUserTag(boolean isAndroid) {
        return "mobile_" + platform(isAndroid) + "_" + CacheDataUtil.getUserId();
    }

    public static String getIosUserTag() {
        return getUserTag(false);
    }
}

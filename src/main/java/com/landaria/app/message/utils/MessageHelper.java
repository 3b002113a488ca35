package com.landaria.app.message.utils;

import com.landaria.app.util.CacheDataUtil;

/**
 * 推送的别名与标签：所有手机一个公共标签，每个用户一个标签（别名同用户标签）；
 * 安卓为 mobile_android[_用户id]，iOS 为 mobile_ios[_用户id]
 */
public class MessageHelper {

    private static String platformPrefix(boolean android) {
        return android ? "mobile_android" : "mobile_ios";
    }

    public static String getCommonTag(boolean android) {
        return platformPrefix(android);
    }

    public static String getUserTag(boolean android) {
        return platformPrefix(android) + "_" + CacheDataUtil.getUserId();
    }

    public static String getUserAlias(boolean android) {
        return getUserTag(android);
    }

    public static String getIosUserTag() {
        return getUserTag(false);
    }
}

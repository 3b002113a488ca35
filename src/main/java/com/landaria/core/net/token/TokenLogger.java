package com.landaria.core.net.token;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs token changes under one tag.
 */
public class TokenLogger {

    public static final String TAG = "TokenLogger";

    public static void log(String action, String value) {
        LogUtils.d(TAG, action + ": " + value);
    }
}

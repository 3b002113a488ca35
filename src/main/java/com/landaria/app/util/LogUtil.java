/*
 * Static facade over Logger. Each level v, d, i and e has a one-argument form that leaves the tag
 * to Logger, and a two-argument form that passes the tag through unchanged.
 */
package com.landaria.app.util;

/**
 * 日志工具：同 {@link Logger}，一个参数的形式使用默认标签
 */
public class LogUtil {

    public static void v(String message) {
        Logger.v(message);
    }

    public static void v(String tag, String message) {
        Logger.v(tag, message);
    }

    public static void d(String message) {
        Logger.d(message);
    }

    public static void d(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void i(String message) {
        Logger.i(message);
    }

    public static void i(String tag, String message) {
        Logger.i(tag, message);
    }

    public static void e(String message) {
        Logger.e(message);
    }

    public static void e(String tag, String message) {
        Logger.e(tag, message);
    }
}

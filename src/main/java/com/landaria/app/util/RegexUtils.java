/*
 * Each check gives false for null. The mobile and URL checks trim first and must match the whole
 * string; the Chinese check needs just one char in U+4E00 to U+9FA5.
 */
package com.landaria.app.util;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class RegexUtils {

    /**
     * "13812345678" matches; "12812345678" fails on its second digit, and 10 or 12 digits fail on
     * length.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern HTTP_URL = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * 中国大陆手机号（11 位，1 开头，第二位 3-9）
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isHttpUrl(String text) {
        return text != null && HTTP_URL.matcher(text.trim()).matches();
    }

    public static boolean isContainChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }
}

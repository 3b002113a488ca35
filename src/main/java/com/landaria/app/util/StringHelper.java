/*
 * nullToDefault also treats "" as missing. nullToFloat trims first, so " 3.5 " gives 3.5f, while
 * null, blank or "abc" give 0f.
 */
package com.landaria.app.util;

/**
 * 空值转换
 */
public class StringHelper {

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String nullToDefault(String str, String defaultStr) {
        return str == null || str.length() == 0 ? defaultStr : str;
    }

    public static float nullToFloat(String str) {
        if (str == null || str.trim().length() == 0) {
            return 0f;
        }
        try {
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}

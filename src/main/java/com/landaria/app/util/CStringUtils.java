/*
 * Tests whether a string is null, empty or whitespace only.
 */
package com.landaria.app.util;

/**
 * 字符串判空
 */
public class CStringUtils {

    /**
     * null、空串或只含空白字符时为 true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}

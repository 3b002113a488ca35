package com.landaria.app.util;

/**
 * 拼接字符串
 */
public class StringBuilderUtil {

    /**
     * @param capacity 拼接的段数
     * @param values   依次拼接的值，null 记为空串
     */
    public static String stringAppend(int capacity, Object... values) {
        // Pre-sizes 8 chars per part: capacity 3 gives 24, and a negative capacity gives 0; the
        // builder grows past that as needed.
        StringBuilder sb = new StringBuilder(Math.max(capacity, 0) * 8);
        if (values != null) {
            for (Object value : values) {
                sb.append(value == null ? "" : value);
            }
        }
        return sb.toString();
    }
}

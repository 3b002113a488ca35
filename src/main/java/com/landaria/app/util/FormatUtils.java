/*
 * Formats doubles for display and parses text into numbers, falling back to a default when the
 * text can't be parsed.
 */
package com.landaria.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字解析与显示
 */
public class FormatUtils {

    /**
     * 去掉多余的小数 0：5.0 -> "5"，5.50 -> "5.5"；负数按 0 显示
     */
    public static String keepOnlyPositiveNumber(double value) {
        if (value <= 0) {
            return "0";
        }
        // valueOf goes through Double.toString, so 5.5 stays exactly 5.5; toPlainString avoids
        // exponents, since 100.0 stripped becomes 1E+2 and prints as "100".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * 保留 places 位小数（四舍五入）
     */
    public static String keepPlaces(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 按 step 的整数倍四舍五入，如 round(123f, 10f) = 120f
     */
    public static float round(float value, float step) {
        // For example, 123 / 10 = 12.3 rounds to 12, and 12 times 10 gives 120.
        return Math.round(value / step) * step;
    }

    public static double getDouble(String text, double defaultValue) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static float getFloat(String text, float defaultValue) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /**
     * 不是整数时为 0
     */
    public static int getInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

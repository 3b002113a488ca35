package com.landaria.app.util;

/**
 * Number parsing that falls back to a default instead of throwing.
 */
public class FormatUtils {

    public static double getDouble(String text, double def) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** 0 when the text is no whole number. */
    public static int getInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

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

    /** The number without trailing zeros: 8.0 gives "8", 8.50 gives "8.5". */
    public static String keepOnlyPositiveNumber(double value) {
        return java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** The number rounded half up to the given decimal places: (4.56, 1) gives "4.6". */
    public static String keepPlaces(double value, int places) {
        return java.math.BigDecimal.valueOf(value).setScale(places, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}

/*
 * Debounces clicks by remembering when the last click was accepted, and in the second method which
 * button it came from; both methods share that time.
 */
package com.landaria.app.util;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * 距上次点击不足一秒时返回 true（本次点击应忽略）
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A zero time lets the first click through, and timeD >= 0 ignores a clock that moved
        // back.
        if (lastClickTime > 0 && timeD >= 0 && timeD < DIFF) {
            return true;
        }
        // Only accepted clicks reset the window: clicks at 0, 600 and 1100 ms are accepted,
        // ignored and accepted.
        lastClickTime = time;
        return false;
    }

    /**
     * 同一按钮距上次点击不足一秒时返回 true；点击另一按钮不算连续点击
     */
    public static synchronized boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD >= 0 && timeD < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}

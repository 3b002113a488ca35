/*
 * Gets the input method service and sets how an activity's window treats the soft keyboard.
 */
package com.landaria.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class InputMethodUtils {

    public static InputMethodManager getIMM(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 键盘弹出时调整布局，进入页面时不弹出键盘
     */
    public static void adjustResizeAndStateHidden(Activity activity) {
        // Each call replaces the whole soft input mode, so these two flags must be combined into
        // one value.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * 进入页面时自动弹出键盘
     */
    public static void autoShowInputMethod(Activity activity) {
        // This mode has no adjust flag, so a resize mode set earlier is dropped.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}

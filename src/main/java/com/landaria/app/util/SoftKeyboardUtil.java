/*
 * Hides the soft keyboard using the focused view's window token, or the decor view's when nothing
 * has focus; InputMethodUtils supplies the input manager.
 */
package com.landaria.app.util;

import android.app.Activity;
import android.view.View;

/**
 * 软键盘
 */
public class SoftKeyboardUtil {

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodUtils.getIMM(activity).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}

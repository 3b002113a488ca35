package com.landaria.app.tools.speech.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast; a new one replaces the one still showing.
 */
public class ToastUtils {
    private Toast toast;

    public void showToast(Context context, String content) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        toast.show();
    }
}

// Stand-in for CoorChice SuperTextView (com.coorchice.library) utils.LogUtils, written from the app's callers:
// writes debug and error lines to the Android log.
package com.coorchice.library.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "SuperTextView";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

/*
 * Shows short and long toasts from the application context, choosing the path by exact API level:
 * on API 25 a platform Toast is built and kept in mToast, on every other level the text or
 * resource id goes to Toaster. That one saved Toast is what cancelToast can cancel, so only the
 * latest toast from the API 25 path can be cancelled here.
 */
package com.landaria.app.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.widget.Toast;

import com.landaria.app.MyApplication;

/**
 * Toast 工具类；API 25 上改用 Toast 显示
 */
public class ToastUtil {

    /**
     * Only cancelToast reads this flag; when it is false, cancelToast does nothing.
     */
    private static boolean isShow = true;
    /**
     * Holds the last Toast made on the API 25 path; each new show there replaces the reference
     * without cancelling the earlier toast.
     */
    private static Toast mToast = null;
    /**
     * Throwing here keeps the class usable only through its static methods, even if the
     * constructor is reached by reflection.
     */
    private ToastUtil() {
        throw new UnsupportedOperationException("不能被实例化");
    }

    /**
     * 控制是否显示toast
     */
    public static void controlShow(boolean isShowToast) {
        isShow = isShowToast;
    }

    /**
     * 取消toast
     */
    public static void cancelToast(){
        if (isShow && mToast != null) {
            mToast.cancel();
        }
    }

    /**
     * 快速显示toast
     */
    public static void showShort(CharSequence message) {
        // Only API 25 (N_MR1) takes the Toast path. Every other level goes to Toaster. A
        // null message throws at toString() on both paths.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            mToast = Toast.makeText(MyApplication.mContext, message.toString() + "", Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            Toaster.showShort(message.toString());
        }
    }

    /**
     * 快速显示toast
     */
    public static void showShort(int resId) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // The resource is resolved to text first; appending "" turns a null result into the
            // text "null" instead of passing null on.
            mToast = Toast.makeText(MyApplication.mContext, ResourceUtils.getString(resId) + "", Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            Toaster.showShort(resId);
        }
    }


    /**
     * 快速显示toast
     */
    public static void showShort(String resId) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // Concatenation turns a null string into "null" on this branch, while the other branch
            // hands the null itself to Toaster.
            mToast = Toast.makeText(MyApplication.mContext, resId + "", Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            Toaster.showShort(resId);
        }
    }

    /**
     * 快速显示短时toast
     */
    public static void showCenterShort(String resId) {
        // The body matches showShort(String); no gravity or position is set in this method.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            mToast = Toast.makeText(MyApplication.mContext, resId + "", Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            Toaster.showShort(resId);
        }
    }

    /**
     * 快速显示短时toast
     */
    public static void showNewCenterShort(String resId) {
        // Behaves exactly like showCenterShort(String).
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            mToast = Toast.makeText(MyApplication.mContext, resId + "", Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            Toaster.showShort(resId);
        }
    }

    /**
     * 快速显示短时toast
     */
    public static void showCenterShort(int resId) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            mToast = Toast.makeText(MyApplication.mContext, ResourceUtils.getString(resId) + "", Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            Toaster.showShort(resId);
        }
    }


    /**
     * 显示较长时间的toast
     */
    public static void showLong(CharSequence message) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // Same API split as showShort but with LENGTH_LONG; a null message throws at
            // toString().
            mToast = Toast.makeText(MyApplication.mContext, message.toString() + "", Toast.LENGTH_LONG);
            mToast.show();
        } else {
            Toaster.showLong(message.toString());
        }
    }

    /**
     * 显示较长时间的toast
     */
    @SuppressLint("ShowToast")
    public static void showLong(int resId) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            mToast = Toast.makeText(MyApplication.mContext, ResourceUtils.getString(resId) + "", Toast.LENGTH_LONG);
            mToast.show();
        } else {
            Toaster.showLong(resId);
        }
    }
}

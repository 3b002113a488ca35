/*
 * Thin wrappers over ToastUtils.show; the resource-id overloads resolve the string through
 * MyApplication.mContext, which must already be set when they are called.
 */
package com.landaria.app.util;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;
import com.landaria.app.MyApplication;

/**
 * 吐司：交给 ToastUtils 显示（MyApplication 中初始化）
 */
public class Toaster {

    public static void showShort(String message) {
        ToastUtils.show(message);
    }

    public static void showShort(@StringRes int resId) {
        ToastUtils.show(MyApplication.mContext.getString(resId));
    }

    public static void showLong(String message) {
        ToastUtils.show(message);
    }

    public static void showLong(@StringRes int resId) {
        ToastUtils.show(MyApplication.mContext.getString(resId));
    }
}

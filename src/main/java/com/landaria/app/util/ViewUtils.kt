/*
 * Debounces taps by disabling clicks on the view and re-enabling them from a delayed runnable
 * posted to that view.
 */
package com.landaria.app.util

import android.view.View

/**
 * 视图工具
 */
object ViewUtils {

    /**
     * 点击后暂时不可点，delayMillis 毫秒后恢复，防止连续点击
     */
    fun setDelayedClickable(view: View, delayMillis: Long) {
        view.isClickable = false
        view.postDelayed({ view.isClickable = true }, delayMillis)
    }
}

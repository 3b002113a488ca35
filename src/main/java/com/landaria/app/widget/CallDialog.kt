/*
 * Shows a confirm dialog with a phone number, a cancel button (取消) and a call button (拨打);
 * pressing call passes the number to Utils.callPhone. One shared instance is reached through
 * instance.
 */
package com.landaria.app.widget

import android.annotation.SuppressLint
import android.content.Context
import com.landaria.app.util.StringUtil
import com.landaria.app.util.Utils

class CallDialog private constructor() {
    companion object {
        val instance: CallDialog = SingletonHolder.holder
    }

    private object SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        val holder = CallDialog()
    }

    fun showDialog(context: Context, number: String) {
        SimpleAlertView.newInstance(context)
                .content(StringUtil.getEmptyString(number))
                .leftText("取消")
                .rightText("拨打")
                .rightClick { Utils.callPhone(number) }
                .show()
    }
}

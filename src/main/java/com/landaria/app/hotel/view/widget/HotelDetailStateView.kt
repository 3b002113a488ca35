/*
 * Shows a fixed message for an empty room list, with its content area sized to two fifths of the
 * screen height. setState picks the message from one of the two state codes that
 * HotelDetailRoomView passes in.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.blankj.utilcode.util.ScreenUtils
import com.landaria.app.R
import com.landaria.core.widget.CustomView

class HotelDetailStateView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {
    /**
     * These are the only codes setState recognises; any other value leaves the message text empty.
     */
    companion object {
        const val STATE_INIT_EMPTY = 11
        const val STATE_FILTER_EMPTY = 22
    }

    @BindView(R.id.tv_content)
    lateinit var tvContent: TextView
    @BindView(R.id.ll_content)
    lateinit var llContent: LinearLayout

    override fun contentResID() = R.layout.widget_hotel_detail_state_view

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)

        // Posting defers the resize until the view has been attached and laid out, when llContent
        // has layout params to change.
        llContent.post(object : Runnable {
            override fun run() {
                val lp = llContent.layoutParams
                // The height is two fifths of ScreenUtils.getScreenHeight(), truncated. For example, 1920 gives 768.
                lp.height = ((ScreenUtils.getScreenHeight() * 2f / 5).toInt())
                // Reassigning the params is what applies the new height, since setting
                // layoutParams requests a new layout.
                llContent.layoutParams = lp
            }
        })
    }

    fun setState(state: Int) {
        var text = ""
        when (state) {
            STATE_INIT_EMPTY -> {
                text = "商品已下架"
            }
            STATE_FILTER_EMPTY -> {
                text = "没有找到符合要求的酒店"
            }
        }
        tvContent.text = (text)
    }
}

/*
 * Drives a collapsing title bar from the scroll position of a scrolling container. The host calls
 * setMaxOffset once with the collapse distance, then feeds each scroll value to setNsvScrollY.
 * setNsvScrollY turns the value into a 0..1 progress and uses it for the background colour, the
 * shadow, the title fade and scale, and the back icon. The back button sends a back press to the
 * hosting activity.
 */
package com.landaria.app.hotel.view.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.OnClick

import com.landaria.app.R
import com.landaria.core.widget.CustomView

import kotlinx.android.synthetic.main.widget_hotel_summary_title_bar.view.*

class HotelSummaryTitleBar(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {

    // Collapse distance in pixels; with the default of 1, any scroll of 1 or more counts as fully
    // collapsed, so set it before scrolling starts.
    private var mMaxOffset = 1.0f
    private val mInterpolator = DecelerateInterpolator()
    private val mArgbEvaluator = ArgbEvaluator()
    // Scroll offset clamped to mMaxOffset; dependToShowIcon reads it, so it must be updated before
    // that call.
    private var mCurrOffset:Float = 0.toFloat()

    override fun contentResID(): Int = R.layout.widget_hotel_summary_title_bar

    fun setHotelName(hotelName: String) {
        tvHotelName.text = hotelName
    }

    fun setMaxOffset(maxOffset: Int) {
        mMaxOffset = maxOffset.toFloat()
    }

    fun setNsvScrollY(scrollY: Int) {
        if (scrollY > mMaxOffset) {
            mCurrOffset = mMaxOffset
        } else {
            mCurrOffset = if (scrollY > mMaxOffset) 0f else scrollY.toFloat()
        }

        // Progress is offset/max passed through a decelerating curve; e.g. max 200 and scrollY 100
        // give 0.5, which the default curve 1-(1-t)^2 turns into 0.75.
        val pgValue = mInterpolator.getInterpolation(mCurrOffset / mMaxOffset)

        // The colour is blended between START_COLOR and END_COLOR by progress.
        val bgColor = mArgbEvaluator.evaluate(pgValue, START_COLOR, END_COLOR) as Int
        setBackgroundColor(bgColor)

        ivShadowBottom.alpha = pgValue

        dependToShowIcon()

        tvHotelName.alpha = pgValue
        // The pivot is set to the right edge so the title grows and shrinks toward its right side.
        tvHotelName.pivotX = tvHotelName.width.toFloat()
        // Scale runs from 0.69 at progress 0 to 1.0 at progress 1; for progress 0.75 it is 0.9225.
        tvHotelName.scaleX = (TITLE_SCALE_START + TITLE_SCALE_RATE * pgValue)
    }

    private fun dependToShowIcon() {
        // Float equality holds only when the offset was clamped or scrollY equals the maximum
        // exactly.
        val isFullCollapsed = mCurrOffset == mMaxOffset
        val resId = if (isFullCollapsed) R.mipmap.back_icon else R.mipmap.ic_common_shadow_back

        ivBack.setImageResource(resId)
    }

    @OnClick(R.id.ivBack)
    fun onClick(view: View) {
        (context as AppCompatActivity).onBackPressed()
    }

    companion object {
        const val TITLE_SCALE_START = 0.69f
        const val TITLE_SCALE_RATE = 0.31f

        const val START_COLOR = 0
        const val END_COLOR = -0x50506
    }
}

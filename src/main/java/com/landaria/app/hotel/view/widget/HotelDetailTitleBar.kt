/*
 * Drives the hotel detail title bar from scroll position, moving it from a transparent,
 * shadowed-icon state to an opaque bar with a full-size hotel name. Scroll callers pass either an
 * absolute distance (calculateDistance) or an incremental dy (calculateYOffset), and both update
 * mCurrOffset. calculateMoving clamps that offset to 0..mMaxOffset, maps it through a decelerating
 * curve to a 0–1 progress, and uses the progress for background color, shadow and title alpha, and
 * title scale. fullyShowing and fullDisappear jump straight to the two ends. refreshData must run
 * before the collect or push icons are tapped, because it sets the presenter that onClick uses.
 */
package com.landaria.app.hotel.view.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.contract.HotelDetailContract
import com.landaria.app.hotel.model.HotelWrappedData
import com.landaria.app.util.CacheDataUtil
import com.landaria.app.util.Toaster
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router
import com.landaria.core.widget.CustomView

import kotlinx.android.synthetic.main.widget_hotel_detail_title_bar.view.*

import kotlin.math.abs

/**
 * 宾馆详情页标题栏
 */
class HotelDetailTitleBar : CustomView {

    /**
     * The title's horizontal scale runs from 0.55 to 1; TITLE_SCALE_RATE is the 0.45 span, so
     * START + RATE × progress reaches exactly 1 at full progress.
     */
    companion object {
        /**
         * 标题缩放的起始位置
         */
        const val TITLE_SCALE_START = 0.55f
        /**
         * 标题缩放比值
         */
        const val TITLE_SCALE_RATE = 1f - TITLE_SCALE_START

        /**
         * ArgbEvaluator blends alpha too, so the background fades from fully transparent to opaque
         * light gray.
         */
        const val START_COLOR = 0x00000000
        /**
         * The literal does not fit in an Int, so it is converted with toInt() to the matching ARGB
         * int.
         */
        const val END_COLOR = 0xFFFAFAFA.toInt()
    }

    /**
     * With the default factor the output is 1-(1-t)², so progress rises fast at first; t = 0.5
     * gives 0.75.
     */
    private val mInterpolator = DecelerateInterpolator()
    private val mArgbEvaluator = ArgbEvaluator()

    /**
     * After each calculateMoving call this stays within 0..mMaxOffset, in the same units as the
     * distances passed in.
     */
    private var mCurrOffset: Float = 0f
    /**
     * Defaults to 1 so the progress division has a nonzero divisor before setOffsetMax is called.
     */
    private var mMaxOffset: Float = 1f
    /**
     * Reading this in onClick before refreshData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: HotelDetailContract.Presenter

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun contentResID(): Int = R.layout.widget_hotel_detail_title_bar

    /**
     * 刷新数据
     */
    fun refreshData(wrappedData: HotelWrappedData, presenter: HotelDetailContract.Presenter) {
        mPresenter = presenter
        tvHotelName.text = wrappedData.hotelDetail.chineseName
        ivCollect.isSelected = wrappedData.statistics.collecting
    }

    /**
     * 设置最大偏移量
     */
    fun setOffsetMax(offsetMax: Int) {
        mMaxOffset = offsetMax.toFloat()
    }

    /**
     * 根据距离回顶部的距离计算偏移量
     * @return 0 - 1，表示当前偏移量的百分比
     */
    fun calculateDistance(distance: Int): Float {
        // A negative distance counts the same as a positive one; -120 becomes 120.
        mCurrOffset = abs(distance.toFloat())
        return calculateMoving()
    }

    /**
     * 根据Y轴滚动距离计算偏移量，用于rv中第一个item隐藏的场景
     * @return 0 - 1，表示当前偏移量的百分比
     */
    fun calculateYOffset(dy: Int): Float {
        // These early returns skip redrawing when already at a bound and still moving past it;
        // exact float equality works because calculateMoving clamps to exactly mMaxOffset or 0.
        if (dy > 0 && mCurrOffset == mMaxOffset) {
            return 1f  // 已滚动到顶部，继续上滑
        } else if (dy < 0 && mCurrOffset == 0f) {
            return 0f  // 已滚动到底部，继续下滑
        }

        // Accumulates deltas, then clamps; with a max of 300, a current offset of 250 and dy 80,
        // the sum is 330, which is clamped to 300.
        mCurrOffset += dy.toFloat()
        return calculateMoving()
    }

    /**
     * 根据当前偏移量计算各个View的移动
     * @return 0 - 1，表示当前偏移量的百分比
     */
    private fun calculateMoving(): Float {
        if (mCurrOffset > mMaxOffset) {
            mCurrOffset = mMaxOffset
        } else if (mCurrOffset < 0) {
            mCurrOffset = 0f
        }

        // With a current offset of 150 and a max of 300, the ratio is 0.5, which the interpolator
        // turns into 0.75.
        val pgValue = mInterpolator.getInterpolation(mCurrOffset / mMaxOffset)

        // evaluate returns Any, so the cast is needed for setBackgroundColor.
        val bgColor = mArgbEvaluator.evaluate(pgValue, START_COLOR, END_COLOR) as Int
        setBackgroundColor(bgColor)
        ivShadowBottom.alpha = pgValue
        dependToShowIcon()

        tvHotelName.alpha = pgValue
        // The pivot sits at the right edge, so the title shrinks toward its right side; at
        // progress 0.75 the scale is 0.55 + 0.45 × 0.75 = 0.8875.
        tvHotelName.pivotX = tvHotelName.width.toFloat()
        tvHotelName.scaleX = TITLE_SCALE_START + TITLE_SCALE_RATE * pgValue
        return pgValue
    }

    /**
     * 根据是否完全收起切换图标显示
     */
    private fun dependToShowIcon() {
        // This is true only when clamped to the max, so every partial progress keeps the shadowed
        // icon variants.
        val isFullCollapsed = mCurrOffset == mMaxOffset
        ivBack.setImageResource(if (isFullCollapsed) R.mipmap.back_icon else R.mipmap.ic_common_shadow_back)
        ivPush.setImageResource(if (isFullCollapsed) R.mipmap.ic_common_push_to_car else R.mipmap.ic_common_shadow_push_to_car)
        ivCollect.setImageResource(if (isFullCollapsed) R.drawable.sl_common_collect else R.drawable.sl_common_shadow_collect)
    }

    /**
     * Jumps to the collapsed end without the interpolator and does not set the title's pivot.
     */
    fun fullyShowing() {
        mCurrOffset = mMaxOffset

        setBackgroundColor(END_COLOR)
        ivShadowBottom.alpha = 1f
        dependToShowIcon()

        tvHotelName.alpha = 1f
        tvHotelName.scaleX = 1f
    }

    /**
     * Resets to the expanded end: transparent background, hidden title at its smallest scale, and
     * shadowed icons.
     */
    fun fullDisappear() {
        mCurrOffset = 0f

        setBackgroundColor(START_COLOR)
        ivShadowBottom.alpha = 0f
        dependToShowIcon()

        tvHotelName.alpha = 0f
        tvHotelName.scaleX = TITLE_SCALE_START
    }

    /**
     * 展示当前收藏状态
     */
    fun setCollectState(isSelected: Boolean) {
        ivCollect.isSelected = isSelected
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.ivBack, R.id.ivPush, R.id.ivCollect)
    fun onClick(v: View) {
        // The back action requires the context to be a BaseMVPActivity. Collect asks the presenter
        // for the opposite of the current selection without changing the icon; setCollectState is
        // the method that updates it.
        when (v.id) {
            R.id.ivBack -> {
                (context as BaseMVPActivity).onBackPressed()
            }
            R.id.ivCollect -> {
                // When not logged in, the user gets a login prompt toast and is routed to the
                // login screen instead of the action.
                if (CacheDataUtil.getIsLogin()) {
                    mPresenter.collectOrNot(!ivCollect.isSelected)
                } else {
                    Toaster.showLong("请先登录")
                    Router.build("/global/login").navigation(context)
                }
            }
            R.id.ivPush -> {
                if (CacheDataUtil.getIsLogin()) {
                    mPresenter.pushToCar()
                } else {
                    Toaster.showLong("请先登录")
                    Router.build("/global/login").navigation(context)
                }
            }
        }
    }
}

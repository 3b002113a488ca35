/*
 * Shows one way to earn points as a card with an amount, a method, an explanation and a button,
 * inflated from item_rv_earn_points_layout. The constructor reads the first texts from XML
 * attributes and writes them into the four TextViews. After that, callers replace any text through
 * chained setters, each taking a string resource or a plain string. The button's click either
 * opens a route URL through Router or runs a listener the caller supplies; whichever is set last
 * is the one that stays.
 */
package com.landaria.app.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

import com.landaria.app.R
import com.landaria.app.util.ResourceUtils
import com.landaria.app.util.ViewHelper
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.router.Router
import com.landaria.core.widget.CustomView

/**
 * 赚积分
 */
class EarnMorePointsView(private val mContext: Context, attrs: AttributeSet) : CustomView(mContext, attrs) {
    /**
     * These fields sit above the init block so their null initializers run first; placed below it,
     * they would wipe out the attribute values that init reads.
     */
    private var pointsEarned: String? = null // 赚取积分
    private var earningMethod: String? = null // 赚分方式
    private var earnExplain: String? = null // 赚分说明
    private var btnText: String? = null // 按钮文字
    private var showDivider: Boolean = true
    private var mBtnClick: ValueConsumer<View>? = null

    protected override fun contentResID(): Int = R.layout.item_rv_earn_points_layout

    /**
     * 赚取积分
     */
    private lateinit var tvPointsEarned: TextView

    /**
     * 赚分方式
     */
    private lateinit var tvEarningMethod: TextView

    /**
     * 赚分说明
     */
    private lateinit var tvEarnExplain: TextView

    /**
     * 赚分 Btn
     */
    private lateinit var btnTextToEarn: TextView

    init {
        // Attributes are read by index into the EarnMorePointsView styleable: 3 is the points
        // text, 2 the method, 1 the explanation, 0 the button text and 4 the divider flag, which
        // defaults to true; recycle must come after the last read.
        val typeArray = mContext.obtainStyledAttributes(attrs, R.styleable.EarnMorePointsView)
        pointsEarned = typeArray.getString(3)
        earningMethod = typeArray.getString(2)
        earnExplain = typeArray.getString(1)
        btnText = typeArray.getString(0)
        showDivider = typeArray.getBoolean(4, true)
        typeArray.recycle()

        // This needs `content` to be set already by the CustomView constructor, which Kotlin runs
        // before this init block.
        tvPointsEarned = content.findViewById<TextView>(R.id.tv_points_earned)
        tvEarningMethod = content.findViewById<TextView>(R.id.tv_earning_method)
        tvEarnExplain = content.findViewById<TextView>(R.id.tv_earning_method_explain)
        btnTextToEarn = content.findViewById<TextView>(R.id.btn_to_earn)

        // 赚分
        ViewHelper.setText(tvPointsEarned, pointsEarned)
        // 赚分方式
        ViewHelper.setText(tvEarningMethod, earningMethod)
        // 赚分说明
        ViewHelper.setText(tvEarnExplain, earnExplain)
        // 按钮文字
        ViewHelper.setText(btnTextToEarn, btnText)
    }


    /**
     * Resolves the resource through ResourceUtils and then hands it to the String overload, so
     * both paths set the text the same way; this returns this so calls can be chained.
     */
    fun setPointsEarned(@StringRes resId: Int): EarnMorePointsView {
        val pointsEarned = ResourceUtils.getString(resId)
        return setPointsEarned(pointsEarned)
    }

    /**
     * Only the TextView changes here; the pointsEarned field keeps the value that came from XML.
     */
    fun setPointsEarned(pointsEarned: String): EarnMorePointsView {
        ViewHelper.setText(tvPointsEarned, pointsEarned)
        return this
    }

    /**
     * Follows the same pattern as setPointsEarned: the resource is resolved and passed to the
     * String overload.
     */
    fun setEarnMethod(@StringRes resId: Int): EarnMorePointsView {
        val pointsEarned = ResourceUtils.getString(resId)
        return setEarnMethod(pointsEarned)
    }

    fun setEarnMethod(pointsEarned: String): EarnMorePointsView {
        ViewHelper.setText(tvEarningMethod, pointsEarned)
        return this
    }

    /**
     * Resolves the resource and delegates to the String overload that fills the explanation
     * TextView.
     */
    fun setMethodExplain(@StringRes resId: Int): EarnMorePointsView {
        val earningMethod = ResourceUtils.getString(resId)
        return setMethodExplain(earningMethod)
    }

    fun setMethodExplain(earningMethod: String): EarnMorePointsView {
        ViewHelper.setText(tvEarnExplain, earningMethod)
        return this
    }

    /**
     * Resolves the resource and delegates to the String overload that sets the button label.
     */
    fun setBtnText(@StringRes resId: Int): EarnMorePointsView {
        val btnText = ResourceUtils.getString(resId)
        return setBtnText(btnText)
    }

    fun setBtnText(earningMethod: String): EarnMorePointsView {
        ViewHelper.setText(btnTextToEarn, earningMethod)
        return this
    }

    /**
     * Btn Click
     */
    fun setBtnClick(targetUrl: String): EarnMorePointsView {
        // This replaces any listener set before; the route is built again on each click, so the
        // URL captured here is the one used.
        btnTextToEarn.setOnClickListener {
            Router.build(targetUrl)
                .navigation(mContext)
        }
        return this
    }

    /**
     * This also replaces any listener set before, including a route set by the URL overload.
     */
    fun setBtnClick(listener: View.OnClickListener): EarnMorePointsView {
        btnTextToEarn.setOnClickListener(listener)
        return this
    }
}

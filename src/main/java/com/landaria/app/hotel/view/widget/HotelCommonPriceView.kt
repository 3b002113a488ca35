/*
 * Displays a hotel price in a bound text view, with an optional suffix label and an optional hint
 * label whose visibility comes first from XML attributes and later from setPrice calls. The
 * three-argument setPrice also records the value that getPrice returns.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.landaria.app.R
import com.landaria.app.util.DisplayHelper
import com.landaria.core.widget.CustomView

class HotelCommonPriceView : CustomView {

    @BindView(R.id.tv_price)
    lateinit var tvPrice: TextView
    @BindView(R.id.tv_key_rmb)
    lateinit var tvRmb: TextView
    @BindView(R.id.tv_total_price_hint)
    lateinit var tvTotalPriceHint: TextView
    @BindView(R.id.tv_price_suffix)
    lateinit var tvPriceSuffix: TextView

    private var mPrice = 0.0
    private var showTotalPriceHint: Boolean = false
    private var showPriceSuffix: Boolean = false

    /**
     * The bound views must already exist when the superclass constructor returns, or the lateinit
     * reads below throw.
     */
    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs) {
        val typeArray = mContext.obtainStyledAttributes(attrs, R.styleable.HotelCommonPriceView)
        // The styleable entries are read by raw index, so index 1 feeds the hint flag and index 0
        // the suffix flag; reordering the attributes in R.styleable.HotelCommonPriceView swaps
        // them.
        showTotalPriceHint = typeArray.getBoolean(1, false)
        showPriceSuffix = typeArray.getBoolean(0, false)
        typeArray.recycle()

        tvPriceSuffix.visibility = if (showPriceSuffix) View.VISIBLE else View.GONE
        tvTotalPriceHint.visibility = if (showTotalPriceHint) View.VISIBLE else View.GONE
    }


    override fun contentResID(): Int = R.layout.widget_ticket_price

    /**
     * The two flags override whatever the XML attributes set in the constructor.
     */
    fun setPrice(price: Double, showTotalPrice: Boolean, showSuffixPrice: Boolean) {
        DisplayHelper.displayDoubleStr(tvPrice, price)
        tvPriceSuffix.visibility = if (showSuffixPrice) View.VISIBLE else View.GONE
        tvTotalPriceHint.visibility = if (showTotalPrice) View.VISIBLE else View.GONE
        mPrice = price
    }

    fun setTextSize(priceSize: Float, rmbSize: Float) {
        tvRmb.textSize = rmbSize
        tvPrice.textSize = priceSize
    }

    fun showUnitPriceOrTotalPrice(showUniPrice: Boolean) {
        tvTotalPriceHint.text = if (showUniPrice) "单价" else " 总价"
    }

    fun getPrice(): Double {
        return mPrice
    }

    /**
     * This overload changes only the text; getPrice keeps returning the value last passed to the
     * three-argument setPrice, or 0.0 if that was never called.
     */
    fun setPrice (price: Double) {
        DisplayHelper.displayDoubleStr(tvPrice, price)
    }


}

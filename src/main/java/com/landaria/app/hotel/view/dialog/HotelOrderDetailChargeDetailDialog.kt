/*
 * Shows a full-screen popup that slides up from the bottom and breaks an order's charge into stay
 * dates, night count, bed type and unit price. setOrderInfo is the entry point that fills the
 * views: it builds each text from one HotelOrderInfo. sleepNight feeds both the summary line and
 * the price breakdown, and the total goes through the two-decimal formatter. Views are bound in
 * init, so the dialog must be constructed before setOrderInfo runs.
 */
package com.landaria.app.hotel.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.util.CalendarHelper
import com.landaria.app.util.DisplayHelper
import com.landaria.app.util.TimeHelper

import java.util.Calendar
import java.util.Date

import razerdp.basepopup.BasePopupWindow

class HotelOrderDetailChargeDetailDialog(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
    @BindView(R.id.tv_check_in_check_out_date)
    lateinit var tvInOutDate: TextView
    @BindView(R.id.tv_hotel_info1)
    lateinit var tvHotelInfo: TextView
    @BindView(R.id.tv_price_detail)
    lateinit var tvPriceDetail: TextView
    @BindView(R.id.tv_sum_price)
    lateinit var tvSumPrice: TextView

    init {
        bindViews()
        setAllowDismissWhenTouchOutside(true)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_hotel_order_detail_charge_detail)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom)
    }

    private fun bindViews() {
        val popContainer = contentView.findViewById<FrameLayout>(R.id.fl_dialog_content)
        ButterKnife.bind(this, popContainer)
    }

    fun setOrderInfo(orderInfo: HotelOrderInfo) {
        tvInOutDate.text = checkinCheckoutDate(orderInfo)
        tvHotelInfo.text = getHotelInfo(orderInfo)
        tvPriceDetail.text = getPriceDetail(orderInfo)
        tvSumPrice.text = DisplayHelper.getTwoDigitDoubleFormat(orderInfo.userSumPrice)
    }

    /**
     * Truncates the total to an Int, then divides it by nights and by rooms using integer
     * division; both counts are raised to at least 1 so neither divisor is zero. Example:
     * userSumPrice 599.5, bookNum 2, 3 nights gives 599 / 3 = 199, then 199 / 2 = 99, so "¥99 x 2
     * x 3". That unit price times the counts can fall below the real total.
     */
    private fun getPriceDetail(orderInfo: HotelOrderInfo): String {
        val sumPrice = orderInfo.userSumPrice.toInt()
        val bookNum = if (orderInfo.bookNum < 1) 1 else orderInfo.bookNum
        val sleepNightNum = if(sleepNight(orderInfo) < 1) 1 else sleepNight(orderInfo)

        val price = sumPrice / sleepNightNum / bookNum
        return "¥$price x $bookNum x $sleepNightNum"
    }

    /**
     * The night count here is not raised to at least 1, unlike in getPriceDetail. A null bed type
     * leaves an empty slot between the separators, and the WIFI text is the same for every order.
     */
    private fun getHotelInfo(orderInfo: HotelOrderInfo): String {
        return StringBuilder().append('共').append(sleepNight(orderInfo)).append("晚").append("  ")
            .append(orderInfo.realTimeRatePlan?.bedType ?: "")
            .append("  ").append("有WIFI").toString()
    }

    /**
     * 入住退房时间
     *
     */
    private fun checkinCheckoutDate(orderInfo: HotelOrderInfo): String {
        val checkInDate = Date(orderInfo.checkIn)
        val checkoutDate = Date(orderInfo.checkOut)
        val dateInMyFormat = TimeHelper.getFormat(checkInDate, "MM月dd日")
        val dateOutMyFormat = TimeHelper.getFormat(checkoutDate, "MM月dd日")

        // Calendar.getInstance uses the default time zone, so the weekday follows the device's
        // zone.
        val checkInCal = Calendar.getInstance()
        checkInCal!!.time = checkInDate

        val checkOutCal = Calendar.getInstance()
        checkOutCal!!.time = checkoutDate

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indexes 0 to 6
        // into DAY_IN_WEEK_MAPPING; a Wednesday check-in reads index 3.
        val weekDayIn = DisplayHelper.DAY_IN_WEEK_MAPPING[checkInCal!!.get(Calendar.DAY_OF_WEEK) - 1]
        val weekDayOut = DisplayHelper.DAY_IN_WEEK_MAPPING[checkOutCal!!.get(Calendar.DAY_OF_WEEK) - 1]
        return dateInMyFormat + weekDayIn + "  ~  " + dateOutMyFormat + weekDayOut
    }

    /**
     * 得到共几晚
     */
    private fun sleepNight(orderInfo: HotelOrderInfo): Int {
        val checkInDate = Date(orderInfo.checkIn)
        val checkoutDate = Date(orderInfo.checkOut)
        // The count comes straight from CalendarHelper.getBetweenDays; getPriceDetail calls this
        // method twice each time the price is built.
        return CalendarHelper.getBetweenDays(checkInDate, checkoutDate)
    }

    /**
     * Clicking the view with this id only dismisses the popup, which plays the slide-out
     * animation.
     */
    @OnClick(value = [2131362339])
    fun onConfirm() {
        dismiss()
    }
}

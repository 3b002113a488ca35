/*
 * Shows the hotel list search bar with the city, the search text and the check-in and check-out
 * dates, seeded from Config and a default date range in the constructor. setRangeDate keeps the
 * two Date fields and their labels in step. Tapping the date area or the search text routes to the
 * date or search screen, passing the current dates as a CheckinCheckoutDate. The back area pops
 * the hosting Activity.
 */
package com.landaria.app.hotel.view.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.util.TimeHelper
import com.landaria.app.util.ViewHelper
import com.landaria.core.router.Router
import com.landaria.core.widget.CustomView

import java.util.Date

/**
 * 宾馆列表顶部搜索框
 */
class HotelListTitleBarView : CustomView {

    @BindView(R.id.tv_search_text)
    lateinit var tvSearchText: TextView
    @BindView(R.id.tv_start_date)
    lateinit var tvStartDate: TextView
    @BindView(R.id.tv_end_date)
    lateinit var tvEndDate: TextView

    @BindView(R.id.tv_city)
    lateinit var tvCity: TextView

    /**
     * Null only until initRangeDate runs in the constructor.
     */
    private var mStartDate: Date? = null       //入住日期
    private var mEndDate: Date? = null         //退房日期

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ViewHelper.setText(tvCity, Config.getInstance().cityInfoDetail.city)
        initRangeDate()//初始化展示日期
    }

    override fun contentResID(): Int {
        return R.layout.hotel_list_titlebar_view
    }

    private fun initRangeDate() {
        // The default range starts today, with the end date derived from it by TimeHelper.getDate.
        mStartDate = Date()
        mEndDate = TimeHelper.getDate(mStartDate, 6, 1)
        setRangeDate(mStartDate!!, mEndDate!!)
    }

    /**
     * Stores both dates and shows them as month/day, so March 5 is shown as "03/05".
     */
    fun setRangeDate(checkInDate: Date, checkoutDate: Date) {
        mStartDate = checkInDate
        tvStartDate.text = TimeHelper.getFormat(checkInDate, "MM/dd")
        mEndDate = checkoutDate
        tvEndDate.text = TimeHelper.getFormat(checkoutDate, "MM/dd")
    }

    private fun getCheckInCheckoutDate(): CheckinCheckoutDate {
        return CheckinCheckoutDate(mStartDate, mEndDate)
    }

    fun setText(searchContent: String) {
        ViewHelper.setText(tvSearchText, searchContent)
    }

    fun setCityName(cityName: String) {
        ViewHelper.setText(tvCity, cityName)
    }

    @OnClick(R.id.rl_back, R.id.rl_date, R.id.tv_search_text)
    fun onDateClick(v: View) {
        when (v.id) {
            // Requires the context to be an Activity.
            R.id.rl_back -> (context as Activity).onBackPressed()
            // Along with the current dates, this passes "/hotel/hotel_list" as the route to return
            // to.
            R.id.rl_date -> {
                Router.build("/hotel/select_date")
                    .withSerializable("mInOutDate", getCheckInCheckoutDate())
                    .withString("mFromRoute", "/hotel/hotel_list")//跳转回来的地址
                    .navigation(context)
            }
            R.id.tv_search_text -> {
                Router.build("/hotel/search_hotel")
                    .withSerializable("mInOutDate", getCheckInCheckoutDate())
                    .navigation(context)
            }
        }
    }

    /**
     * What a tap on the city does is left to the caller.
     */
    fun setCityClick(listener: OnClickListener) {
        tvCity.setOnClickListener(listener)
    }
}

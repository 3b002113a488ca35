/*
 * Lets the user pick check-in and check-out dates on an ItineraryCalendar and returns them through
 * EventBus. initData takes the starting range from the injected mInOutDate and throws if it is
 * null. initViews then draws the calendar with that range. Every calendar click goes through
 * refreshDayInfo, which rewrites the date, weekday and night-count labels and stores the new pair.
 * confirm posts that pair and mFromRoute as an OnHotelDateRefreshedEvent, then closes the screen,
 * or shows a toast when either date is missing.
 */
package com.landaria.app.hotel.view.activity

import android.widget.TextView

import butterknife.OnClick

import com.hjq.toast.ToastUtils
import com.landaria.app.R
import com.landaria.app.hotel.event.OnHotelDateRefreshedEvent
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.util.CalendarHelper
import com.landaria.app.util.TimeHelper
import com.landaria.app.util.ViewHelper
import com.landaria.app.widget.caleander.ItineraryCalendar
import com.landaria.core.mvp.view.BaseMVPActivity

import java.util.Date

import org.greenrobot.eventbus.EventBus

class HotelSelectDateActivity : BaseMVPActivity() {

    @JvmField
    var mTitle = ""

    @JvmField
    var mInOutDate: CheckinCheckoutDate? = null

    @JvmField
    var mFromRoute = ""

    // 当前选择的入住日和离店日
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null

    private val PENDING_DATE = "请选择"
    private val SLEEP_NIGHT = "共%d晚"

    override fun layoutResId(): Int {
        return R.layout.activity_hotel_select_date
    }

    override fun initData() {
        super.initData()

        // Throws instead of opening with no range, so the caller must supply a
        // CheckinCheckoutDate.
        mInOutDate ?: throw IllegalStateException("必须选择入住日和离店日")

        mStartDate = mInOutDate!!.checkinDate
        mEndDate = mInOutDate!!.checkoutDate
    }

    override fun initViews() {
        titleBar.setTitle(R.string.hotel_select_date_title)

        initCalendar()
    }

    private fun initCalendar() {
        findViewById<ItineraryCalendar>(R.id.hotel_calendar).setRangeDate(mStartDate, mEndDate)
        // Fills the labels for the initial range before any click happens.
        refreshDayInfo(mStartDate, mEndDate)
        findViewById<ItineraryCalendar>(R.id.hotel_calendar).setOnCalendarClickListener(object : ItineraryCalendar.OnCalendarClickListener {
            override fun onclick(startDate: Date?, endDate: Date?) {
                refreshDayInfo(startDate, endDate)
            }
        })
    }

    @OnClick(R.id.btn_select_date)
    fun confirm() {
        // A null date means the range is only half chosen, so nothing is posted and the screen
        // stays open.
        if (mStartDate == null || mEndDate == null) {
            ToastUtils.show("请选择离店时间")
            return
        }
        EventBus.getDefault().post(OnHotelDateRefreshedEvent(mStartDate, mEndDate, mFromRoute))
        finish()
    }

    /**
     * 刷新详情
     */
    private fun refreshDayInfo(startDate: Date?, endDate: Date?) {
        findViewById<TextView>(R.id.tv_check_in_date).text = if (startDate == null) PENDING_DATE
        else TimeHelper.getMonthDayFormat(startDate)
        findViewById<TextView>(R.id.tv_check_out_date).text = if (endDate == null) PENDING_DATE
        else TimeHelper.getMonthDayFormat(endDate)

        findViewById<TextView>(R.id.tv_week_check_in).text = if (startDate == null) "" else TimeHelper.dateToWeek(startDate)
        findViewById<TextView>(R.id.tv_week_check_out).text = if (endDate == null) "" else TimeHelper.dateToWeek(endDate)

        // The check-out label uses the hint colour while no end date is chosen.
        ViewHelper.setTextColor(findViewById<TextView>(R.id.tv_check_out_date), if (endDate == null) R.color.hotel_date_check_in_date_hint
        else R.color.color_23232e)

        // Nights are zero until both dates exist; for example, a null end date shows "共0晚".
        // Otherwise getBetweenDays gives the count.
        val sleepNight = if (startDate == null || endDate == null) 0
        else CalendarHelper.getBetweenDays(startDate, endDate)
        findViewById<TextView>(R.id.tv_total_days).text = String.format(SLEEP_NIGHT, sleepNight)

        // 更新一下
        mStartDate = startDate
        // Keeps the last clicked pair, so confirm posts exactly what the labels show.
        mEndDate = endDate
    }
}

/*
 * Shows the stay's check-in and check-out dates, weekdays and night count, and two mutually
 * exclusive bed-type toggles. refreshData must run before the calendar row is tapped, because
 * jumpToCalendar passes the stored date on to the date-selection route. Tapping a bed toggle flips
 * its state, clears the other one and posts an OnRoomFilterChangedEvent on the default EventBus.
 * syncFilter sets the same states from outside without posting anything.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.landaria.app.R
import com.landaria.app.hotel.event.OnRoomFilterChangedEvent
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.util.DisplayHelper
import com.landaria.core.router.Router
import com.landaria.core.widget.CustomView
import org.greenrobot.eventbus.EventBus

class HotelDetailCalendarView : CustomView {

    @BindView(R.id.rl_calendar)
    lateinit var rlCalendar: RelativeLayout
    @BindView(R.id.ll_calendar)
    lateinit var llCalendar: LinearLayout
    @BindView(R.id.tv_in_date)
    lateinit var tvInDate: TextView
    @BindView(R.id.tv_out_date)
    lateinit var tvOutDate: TextView
    @BindView(R.id.tv_check_in_date_in_week)
    lateinit var tvInDateInWeek: TextView
    @BindView(R.id.tv_check_out_date_in_week)
    lateinit var tvOutDateInWeek: TextView
    @BindView(R.id.tv_sleep_night)
    lateinit var tvSleepNight: TextView

    @BindView(R.id.tv_single_bed)
    lateinit var tvSingleBed: TextView
    @BindView(R.id.tv_couple_bed)
    lateinit var tvCoupleBed: TextView

    /**
     * Assigned only in refreshData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInOutDate: CheckinCheckoutDate

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun contentResID(): Int {
        return R.layout.widget_hotel_detail_calander_view
    }


    /**
     * Each time the view's size changes, the inner linear layout is given the relative layout's
     * measured height so that the two stay equally tall.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val layoutParams = llCalendar.layoutParams
        layoutParams.height = rlCalendar.measuredHeight
        llCalendar.layoutParams = layoutParams

    }

    fun refreshData(inOutDate: CheckinCheckoutDate) {
        mInOutDate = inOutDate
        // The helper's result is indexed 0 to 4 below, so it must hold at least five entries: the
        // two dates, the two weekdays, then the night count.
        val inOutDateCalendarStr = DisplayHelper.getHotelCheckInOutDateDisplays(inOutDate, "MM月dd日")
        tvInDate.text = inOutDateCalendarStr[0]
        tvOutDate.text = inOutDateCalendarStr[1]
        tvInDateInWeek.text = inOutDateCalendarStr[2]
        tvOutDateInWeek.text = inOutDateCalendarStr[3]
        tvSleepNight.text = "共${inOutDateCalendarStr[4]}晚"
    }

    // 819: couple bed, 273: single bed
    private fun selectBedType(filterType: Int) {
        // Any other filter type falls through with no change and no event.
        when (filterType) {
            OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_COUPLE_BED -> {
                tvSingleBed.isSelected = false
                // Toggle example: with single selected, tapping couple clears single, sets couple
                // and posts (COUPLE_BED, true); tapping couple again clears it and posts
                // (COUPLE_BED, false).
                tvCoupleBed.isSelected = !tvCoupleBed.isSelected
                sendActionEvent(filterType, tvCoupleBed.isSelected)
            }
            OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED -> {
                tvSingleBed.isSelected = !tvSingleBed.isSelected
                tvCoupleBed.isSelected = false
                sendActionEvent(filterType, tvSingleBed.isSelected)
            }
        }

    }

    private fun sendActionEvent(action: Int, isSelected: Boolean) {
        EventBus.getDefault().post(OnRoomFilterChangedEvent(OnRoomFilterChangedEvent.FROM_HOTEL_DETAIL, action, isSelected))

    }

    /**
     * Sets the selection directly instead of toggling and posts no event, so a change received
     * from elsewhere is shown without being broadcast again.
     */
    fun syncFilter(filterType: Int, isSelected: Boolean) {
        when (filterType) {
            OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_COUPLE_BED -> {
                tvSingleBed.isSelected = false
                tvCoupleBed.isSelected = isSelected
            }
            OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED -> {
                tvSingleBed.isSelected = isSelected
                tvCoupleBed.isSelected = false
            }
        }
    }

    @OnClick(R.id.rl_calendar, R.id.ll_show_filter, R.id.tv_couple_bed, R.id.tv_single_bed)
    fun onClick(v: View) {
        when (v.id) {
            R.id.rl_calendar -> jumpToCalendar()
            R.id.ll_show_filter -> {
                // The selection flag carries no meaning for this action and is always false.
                sendActionEvent(OnRoomFilterChangedEvent.SHOW_FILTER_VIEW, false)
            }
            R.id.tv_couple_bed -> selectBedType(OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_COUPLE_BED)
            R.id.tv_single_bed -> selectBedType(OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED)
        }
    }

    private fun jumpToCalendar() {
        Router.build("/hotel/select_date")
                .withSerializable("mInOutDate", mInOutDate)
                .withString("mFromRoute", "/hotel/hotel_detail")
                .navigation(context)

    }


}

/*
 * Builds and drives a three-month calendar list of month-title rows and day cells, and keeps a
 * selected date range as two date strings. Each bind resets a day cell, then marks today, the
 * range start, the range end and any day strictly between them through the cell's state. Clicking
 * a valid day updates the selection in onDateClicked, which rebinds every row and reports the
 * start and end dates to the listener. Each setNewData call resets the range so it starts today
 * and ends on a date derived from today.
 */
package com.landaria.app.widget.caleander;

import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.util.CalendarHelper;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.TimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarAdapter extends BaseMultiItemQuickAdapter<CalendarItem, BaseViewHolder> {
    private final static String TAG = "CalendarAdapter---";
    /**
     * Layout position of the last clicked valid day, -1 before any click; compared with the next
     * click to set isSameDay.
     */
    private int mSelectPosition = -1;

    private ItineraryCalendar.OnCalendarClickListener mListener;

    private String mStartDate;
    private String mEndDate;
    private String mToday;
    /**
     * True when the last click hit the same position as the click before it; every day cell
     * receives it through setState.
     */
    private boolean isSameDay = false;
    /**
     * Text size of a day cell as inflated, read from the first cell bound. -1 until then.
     */
    private float mDefaultTextSize = -1;

    public CalendarAdapter() {
        super(null);

        // 1: 月份标题, 2: 日期
        addItemType(CalendarItem.TYPE_MONTH_TITLE, R.layout.item_itinerary_calendar_type_month_title);
        addItemType(CalendarItem.TYPE_DAY_ITEM, R.layout.item_itinerary_calendar_type_day);
        setNewData(buildCalendarData());
    }

    public void setOnCalendarClickListener(ItineraryCalendar.OnCalendarClickListener listener) {
        mListener = listener;
        // Reports the current range at once, so a new listener learns the starting selection
        // without a click.
        callOnCalendarClick();
    }

    @Override
    public void setNewData(@Nullable List<CalendarItem> data) {
        initRangeDate();
        super.setNewData(data);
    }

    private void initRangeDate() {
        Date today = new Date();
        mStartDate = TimeHelper.getDayFormat(today);
        // 今天置为起始时间
        mToday = mStartDate;

        mEndDate = TimeHelper.getFormat(today, "yyyy-MM-dd", 6, 1);
    }

    /**
     * Only replaces the range fields; rows already on screen show the change after their next
     * rebind, such as notifyDataSetChanged.
     */
    public void setRangeDate(Date startDate, Date endDate) {
        mStartDate = TimeHelper.getDayFormat(startDate);
        mEndDate = TimeHelper.getDayFormat(endDate);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarItem item) {
        switch (helper.getItemViewType()) {
            case CalendarItem.TYPE_MONTH_TITLE:
                processMonthTitle(helper, item);
                break;
            case CalendarItem.TYPE_DAY_ITEM:
                processDayItem(helper, item);
                break;
        }
    }

    private void processMonthTitle(BaseViewHolder helper, CalendarItem item) {
        helper.setText(R.id.tv_month, item.strMonth);
    }

    private void processDayItem(BaseViewHolder helper, final CalendarItem item) {
        CalendarHotelDateView cdv = helper.getView(R.id.cdv_day);
        // Each bind first resets the cell to state 0 and the default colour, size and style, since
        // a recycled holder keeps its previous state (today's 15sp bold).
        if (mDefaultTextSize < 0) mDefaultTextSize = cdv.tvDay.getTextSize();
        cdv.tvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        cdv.tvDay.setTypeface(Typeface.DEFAULT);
        cdv.setState(0, isSameDay);
        cdv.setTextColor(ResourceUtil.getColor(item.isValidate ? R.color.colorText5 : R.color.color_b9b9b9));
        cdv.setBackgroundResource(android.R.color.transparent);

        if (StringUtils.isEmpty(item.strDate)) {
            cdv.setText("");
        } else {
            int day = CalendarHelper.getDayOfMonth(CalendarHelper.strToDate(item.strDate));
            cdv.setText(String.valueOf(day));
        }

        if (mToday != null && mToday.equals(item.strDate)) {
            cdv.setTextSize(15);
            cdv.setText("今天");
        }

        // Set again on each bind so the listener holds this row's current holder and item.
        helper.getView(R.id.ll_day).setOnClickListener(v -> onDateClicked(helper, item));

        // 如果未选定开始时间,跳出逻辑
        if (mStartDate == null) return;

        // Start cell: a plain circle while no end is chosen, otherwise the range-start shape.
        if (mStartDate.equals(item.strDate)) {
            cdv.setTextColor(ResourceUtil.getColor(R.color.color_26201a));
            LogUtils.d(TAG, "processDayItem--111--");
            cdv.setState(mEndDate == null ? CalendarDateView.SINGLE_START_DATE : CalendarDateView.RANGE_START_DATE, isSameDay);
            cdv.invalidate();
        }

        // 如果未选定结束时间,跳出逻辑
        if (mEndDate == null) return;

        if (mEndDate.equals(item.strDate)) {
            cdv.setTextColor(ResourceUtil.getColor(R.color.color_26201a));
            LogUtils.d(TAG, "processDayItem--222--");
            cdv.setState(CalendarDateView.RANGE_END_DATE, isSameDay);
            cdv.invalidate();
        }

        // Date strings compare lexicographically, which follows date order for zero-padded
        // year-month-day text. Both bounds are exclusive, so the start and end cells keep their
        // own states.
        if (mStartDate.compareTo(item.strDate) < 0 && mEndDate.compareTo(item.strDate) > 0) {
            cdv.setTextColor(ResourceUtil.getColor(R.color.color_26201a));
            LogUtils.d(TAG, "processDayItem--333--");
            cdv.setState(CalendarDateView.RANGE_MIDDLE_DATE, isSameDay);
            cdv.invalidate();
        }
    }

    private void onDateClicked(BaseViewHolder helper, CalendarItem item) {
        // Cells marked not valid, which buildCalendarData sets for days before today, ignore taps.
        if (!item.isValidate) return;
        int layoutPosition = helper.getLayoutPosition();
        isSameDay = mSelectPosition == layoutPosition;
        mSelectPosition = layoutPosition;
        Long itemId = helper.getItemId();
        LogUtils.d("onDateClicked---000--" + layoutPosition + "    ---getItemId---" + itemId);
        // With only a start chosen, the tap completes the range: the same day keeps a single
        // start, and an earlier day becomes the start while the old start becomes the end.
        // Example: start day 10, no end, tap day 8, giving start day 8 and end day 10. With a full
        // range, as right after setNewData, the tap begins a new single-day selection.
        if (StringUtils.isEmpty(mEndDate)) {
            LogUtils.d(TAG, "onDateClicked--111--");
            mEndDate = item.strDate;
            LogUtils.d(TAG, "onDateClicked--222--" + mEndDate);
            LogUtils.d(TAG, "onDateClicked--333--" + mStartDate);
            int compareTo = mEndDate.compareTo(mStartDate);
            if (compareTo == 0) {
                LogUtils.d(TAG, "onDateClicked--444--" + mStartDate);
                mEndDate = null;
            } else if (compareTo < 0) {
                mEndDate = mStartDate;
                mStartDate = item.strDate;
            }
        } else {
            LogUtils.d(TAG, "onDateClicked--555--");
            mStartDate = item.strDate;
            mEndDate = null;
        }
        // Rebinds every row so cells from the previous selection drop their old state.
        notifyDataSetChanged();

        callOnCalendarClick();
    }

    private void callOnCalendarClick() {
        if (mListener != null) {
            mListener.onclick(CalendarHelper.strToDate(mStartDate), CalendarHelper.strToDate(mEndDate));
        }
    }

    // 默认显示3个月的日历
    public static List<CalendarItem> buildCalendarData() {
        List<CalendarItem> result = new ArrayList<>();

        Date today = new Date();
        String strToday = TimeHelper.getDayFormat(today);

        for (int i = 0; i < 3; i++) {
            // One title per month, for this month and the next two; the first month's days start
            // from today, later months from CalendarHelper.firstDayOfNextMonth(today, i).
            String month = TimeHelper.getFormat(today, "yyyy年MM月", 2, i);
            CalendarItem monthItem = new CalendarItem(month);
            result.add(monthItem);

            Date fromDate;
            if (i == 0) {
                fromDate = today;
            } else {
                fromDate = CalendarHelper.firstDayOfNextMonth(today, i);
            }

            List<String> monthDayList = CalendarHelper.getCalendarListByDate(fromDate);
            for (String dayOfMonth : monthDayList) {
                // A day is valid when its string sorts on or after today's, so earlier days of the
                // current month get the not-valid colour and ignore taps.
                result.add(new CalendarItem(dayOfMonth, dayOfMonth.compareTo(strToday) >= 0));
            }
        }

        return result;
    }

}

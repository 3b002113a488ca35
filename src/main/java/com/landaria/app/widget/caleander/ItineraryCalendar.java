/*
 * Hosts a week-day header row and a scrolling month calendar, both on seven-column grids. init
 * sets up both lists. The calendar grid uses a span lookup so each month title takes a full row
 * while day cells take one column each. Range dates and click callbacks are passed straight to the
 * CalendarAdapter, so it has to exist before either setter is called.
 */
package com.landaria.app.widget.caleander;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.ticket.widget.calendar.adapter.WeekTitleAdapter;
import com.landaria.core.widget.CustomView;

import java.util.Date;

public class ItineraryCalendar extends CustomView {
    public static final int MAX_SHOWN_MONTH_AMOUNT = 3;
    public static final int WEEK_COLUMN = 7;
    private static final String TAG = "ItineraryCalendar---";
    @BindView(R.id.rv_week_title)
    RecyclerView rvWeekTitle;
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    private CalendarAdapter mCalendarAdapter;
    private OnScrollStateListener mListener;

    public ItineraryCalendar(Context context) {
        super(context);
    }

    public ItineraryCalendar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor attaches the scroll listener, and it needs rvCalendar already
        // bound.
        initListener();
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_itinerary_calendar;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        initWeekTitle();
        LogUtils.d(TAG,"init---000--");
        initCalendar();
    }

    private void initWeekTitle() {
        rvWeekTitle.setLayoutManager(new GridLayoutManager(getContext(), ItineraryCalendar.WEEK_COLUMN));
        rvWeekTitle.setAdapter(new WeekTitleAdapter());
    }

    private void initCalendar() {
        mCalendarAdapter = new CalendarAdapter();
        rvCalendar.setAdapter(mCalendarAdapter);
        GridLayoutManager gm = new GridLayoutManager(getContext(), WEEK_COLUMN);
        rvCalendar.setLayoutManager(gm);
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Span size comes from the item type. A month title returns 7 and fills its own
                // row, so that month's day cells start at the first column of the next row. Any
                // other type counts as one cell.
                int viewType = mCalendarAdapter.getItemViewType(position);
                switch (viewType) {
                    case CalendarItem.TYPE_DAY_ITEM:
                        return 1;
                    case CalendarItem.TYPE_MONTH_TITLE:
                        return WEEK_COLUMN;

                }

                return 1;
            }
        });

    }


    private void initListener() {
        rvCalendar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 设置时间范围
     */
    public void setRangeDate(Date startDate, Date endDate) {
         // The dates are passed to the adapter unchanged.
         mCalendarAdapter.setRangeDate(startDate,endDate);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mCalendarAdapter.setOnCalendarClickListener(listener);
    }


   public interface OnScrollStateListener{
        void onScrollState(boolean isScrolling);
   }

    /**
     * Only stores the listener, replacing any earlier one.
     */
    public void addOnCalendarScrollListener(OnScrollStateListener listener) {
        LogUtils.d(TAG,"addOnCalendarScrollListener---000--");
        this.mListener = listener;
    }

    /**
     * Reached through the adapter that setOnCalendarClickListener hands it to, with the chosen
     * start and end dates.
     */
    public interface OnCalendarClickListener{
        void onclick(Date startDate, Date endDate);
    }
}

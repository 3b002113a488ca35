/*
 * Shows one month of the price calendar as a seven-column grid. initData reads "page" and "data"
 * from the arguments and loads them into a new adapter. This must run before initViews, which
 * attaches that adapter to the RecyclerView. Selection events from every month reach
 * onEventReceived, and one from another page clears this month's highlight, so only one day stays
 * selected across pages.
 */
package com.landaria.app.ticket.widget.calendar.view;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.ticket.model.PriceCalendarItem;
import com.landaria.app.ticket.widget.calendar.adapter.PriceCalendarAdapter;
import com.landaria.app.ticket.widget.calendar.event.OnPriceCalendarItemSelectedEvent;
import com.landaria.core.mvp.view.BaseMVPFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * A simple {@link BaseMVPFragment} subclass.
 */
public class CalendarMonthFragment extends BaseMVPFragment {

    /**
     * Page index from the arguments, compared with each event's monthIndex.
     */
    private int mPage;
    private PriceCalendarAdapter mAdapter;

    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;

    public CalendarMonthFragment() {
        // Required empty public constructor
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_calendar_month;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        mPage = bundle.getInt("page");
        ArrayList<PriceCalendarItem> pcds = bundle.getParcelableArrayList("data");
        mAdapter = new PriceCalendarAdapter();
        mAdapter.setRealData(mPage, pcds);
    }

    @Override
    protected void initViews() {
        // Seven columns, one per weekday, matching the day list built by the adapter.
        rvCalendar.setLayoutManager(new GridLayoutManager(getContext(), 7));
        rvCalendar.setAdapter(mAdapter);
    }

    /**
     * Returns 0 until the RecyclerView has been measured.
     */
    public int getContentHeight() {
        return rvCalendar.getMeasuredHeight();
    }


    @Subscribe
    public void onEventReceived(OnPriceCalendarItemSelectedEvent event) {
        if (mPage != event.monthIndex) {
            mAdapter.clearAllSelected();
        }
    }
}

/*
 * Horizontal strip of months with their lowest prices, kept in step with a PriceCalendar. init
 * runs CustomView's setup, then initViews gives the RecyclerView a horizontal LinearLayoutManager
 * and a MonthPriceBarAdapter. linkPriceCalendar joins both sides: a calendar page change scrolls
 * the bar and moves its highlight, and tapping a month makes the adapter select that page in the
 * calendar. It must be called before any month is tapped, since the adapter uses the calendar
 * reference on click.
 */
package com.landaria.app.ticket.widget.month;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.ticket.widget.calendar.PriceCalendar;
import com.landaria.app.ticket.widget.month.adapter.MonthPriceBarAdapter;
import com.landaria.app.ticket.widget.month.model.MonthPriceItem;
import com.landaria.core.widget.CustomView;

import java.util.List;

public class MonthPriceBar extends CustomView {

    @BindView(R.id.rv_month)
    RecyclerView rv;

    private MonthPriceBarAdapter mAdapter;

    public MonthPriceBar(Context context) {
        super(context);
    }

    public MonthPriceBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_month_price_bar;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        initViews();
    }

    private void initViews() {
        mAdapter = new MonthPriceBarAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(llm);
        rv.setAdapter(mAdapter);
    }

    public void linkPriceCalendar(PriceCalendar priceCalendar) {
        mAdapter.setPriceCalendar(priceCalendar);
        // The calendar's page position is used directly as the bar index, so months in both must
        // be in the same order.
        priceCalendar.addPageChangeListener(position -> {
            rv.scrollToPosition(position);
            mAdapter.setSelected(position);
        });
    }

    public void setNewData(List<MonthPriceItem> monthPriceItemList) {
        // Replaces the month list and leaves the selected index as it was.
        mAdapter.setNewData(monthPriceItemList);
    }

}

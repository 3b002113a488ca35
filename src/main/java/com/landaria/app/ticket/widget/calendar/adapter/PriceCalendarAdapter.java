/*
 * Builds one month's grid of days from a list of priced dates and draws each day with its price
 * when bookable. setRealData takes the month from the first entry's date, expands it into the full
 * day list from CalendarHelper, and copies in matching prices. It also records the page index.
 * Only one cell is highlighted at a time, tracked by mSelectedPosition. Each selection, whether
 * automatic on page 0 or from a tap via refreshSelected, is posted on EventBus tagged with the
 * page. clearAllSelected lets the month drop its highlight when another month posts a selection.
 */
package com.landaria.app.ticket.widget.calendar.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.ticket.model.PriceCalendarItem;
import com.landaria.app.ticket.widget.calendar.event.OnPriceCalendarItemSelectedEvent;
import com.landaria.app.util.CalendarHelper;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 价格日历适配器
 */

public class PriceCalendarAdapter extends BaseQuickAdapter<PriceCalendarItem, BaseViewHolder> {

    /**
     * Index in the adapter data of the highlighted cell, or -1 when none; convert compares it with
     * each holder's layout position.
     */
    private int mSelectedPosition;
    /**
     * Month page given to setRealData and sent with every selection event so receivers can tell
     * which month it came from.
     */
    private int mPage;

    public PriceCalendarAdapter() {
        super(R.layout.item_price_calendar);
        mSelectedPosition = -1;
    }

    public void setRealData(int page, List<PriceCalendarItem> pcds) {
        // An empty list changes nothing: data, page and selection stay as they were.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(pcds)) return;
        this.mPage = page;
        // Only the first entry's date decides which month's grid is built; entries from other
        // months never match a grid day.
        String strDate = pcds.get(0).strDate;
        List<String> days = CalendarHelper.getCalendarListByDate(strDate);
        List<PriceCalendarItem> realData = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            // Every grid day starts as a new item holding just its date string and gets a price
            // only from an entry with the same date.
            PriceCalendarItem item = new PriceCalendarItem(days.get(i));
            for (int j = 0; j < pcds.size(); j++) {
                PriceCalendarItem priceCalendarItem = pcds.get(j);
                // Entries with an empty date are skipped, and since the loop doesn't break, the
                // last entry with a given date sets the price.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(priceCalendarItem.strDate) && priceCalendarItem.strDate.equals(item.strDate)) {
                    item.salePrice = priceCalendarItem.salePrice;
                }
            }
            realData.add(item);
        }
        // Only page 0 auto-selects its first bookable day, and the event is posted before
        // setNewData, so listeners hear of it before any cell is bound.
        if (mPage == 0) {
            for (int i = 0; i < realData.size(); i++) {
                if (realData.get(i).isBookable()) {
                    mSelectedPosition = i;
                    postSelectedEvent(realData.get(i));
                    break;
                }
            }
        }
        setNewData(realData);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceCalendarItem item) {
        View llItem = helper.getView(R.id.ll_item);
        // Padding days are hidden with GONE and left unbound, so they show no text and get no new
        // click listener.
        if (item.isEmptyDay()) {
            llItem.setVisibility(View.GONE);
            return;
        } else {
            llItem.setVisibility(View.VISIBLE);
        }
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvPrice = helper.getView(R.id.tv_price);
        if (item.isBookable()) {
            ViewHelper.setTextColor(tvDate, R.color.ticket_calendar_item_available);
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(String.format("¥%s", DisplayHelper.getDoubleStr(item.salePrice)));
        } else {
            ViewHelper.setTextColor(tvDate, R.color.ticket_calendar_item_disable);
            // INVISIBLE keeps the price line's space, so unbookable days stay the same height as
            // priced ones.
            tvPrice.setVisibility(View.INVISIBLE);
        }
        tvDate.setText(item.getDay());

        View llContent = helper.getView(R.id.ll_content);
        // The layout position at bind time is captured for the click handler and compared with the
        // selected index.
        final int position = helper.getLayoutPosition();
        if (position == mSelectedPosition) {
            llContent.setBackgroundResource(R.drawable.bg_ticket_price_calendar_item_selected);
        } else {
            llContent.setBackgroundResource(android.R.color.transparent);
        }
        llContent.setOnClickListener(v -> refreshSelected(position, item));
    }

    /**
     * Ignores taps on unbookable days; otherwise stores the new index, rebinds every cell so the
     * old highlight clears, then posts the event.
     */
    private void refreshSelected(int position, PriceCalendarItem selectedItem) {
        // 不可点
        if (!selectedItem.isBookable()) return;
        mSelectedPosition = position;
        notifyDataSetChanged();
        postSelectedEvent(selectedItem);
    }

    private void postSelectedEvent(PriceCalendarItem selectedItem) {
        EventBus.getDefault().post(new OnPriceCalendarItemSelectedEvent(mPage, selectedItem));
    }

    /**
     * Resets the selection to -1 and rebinds only the cell that was highlighted; with nothing
     * selected it does nothing.
     */
    public void clearAllSelected() {
        if (mSelectedPosition >= 0) {
            int tempPosition = mSelectedPosition;
            mSelectedPosition = -1;
            notifyItemChanged(tempPosition);
        }
    }
}

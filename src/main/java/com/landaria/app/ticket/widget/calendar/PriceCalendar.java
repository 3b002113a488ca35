/*
 * Shows a price calendar of at most three months: a seven-column week-title grid above a view
 * pager with one fragment page per month. setPrices runs doMath, which splits the items into
 * per-month lists and records each month's lowest sale price. addFragments then builds a
 * CalendarMonthFragment for each list, passing the page index and the items as arguments, and
 * hands them to the adapter. Selecting a page notifies the registered listeners and recomputes the
 * pager height. init creates the adapter and the listener list, so it must run before setPrices or
 * addPageChangeListener.
 */
package com.landaria.app.ticket.widget.calendar;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.R;
import com.landaria.app.ticket.model.PriceCalendarItem;
import com.landaria.app.ticket.widget.calendar.adapter.CalendarMonthFragmentAdapter;
import com.landaria.app.ticket.widget.calendar.adapter.WeekTitleAdapter;
import com.landaria.app.ticket.widget.calendar.view.CalendarMonthFragment;
import com.landaria.app.ticket.widget.month.model.MonthPriceItem;
import com.landaria.app.util.CalendarHelper;
import com.landaria.app.widget.WrapContentViewPager;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.widget.CustomView;

import java.util.ArrayList;
import java.util.List;

public class PriceCalendar extends CustomView {

    @BindView(R.id.rv_week_title)
    RecyclerView rvWeekTitle;
    @BindView(R.id.vp)
    WrapContentViewPager vp;

    private CalendarMonthFragmentAdapter mMonthAdapter;
    public static final int WEEK_COLUMN = 7;
    private List<ValueConsumer<Integer>> mPageChangeListenerList;
    public final static int MAX_SHOWN_MONTH_AMOUNT = 3;
    private List<ArrayList<PriceCalendarItem>> mMonthItemsList; //2维数组
    /**
     * Holds one MonthPriceItem for each entry of mMonthItemsList, at the same index, giving that
     * month and its lowest sale price.
     */
    private List<MonthPriceItem> mMonthPriceBarData;

    public PriceCalendar(Context context) {
        super(context);
    }

    public PriceCalendar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_price_calendar;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        initWeekTitle();
        initCalendar();
    }

    public void setPrices(List<PriceCalendarItem> fullData) {
        // A null or empty list returns early and leaves the existing pages and data in place.
        if (ObjectUtils.isEmpty(fullData)) return;

        doMath(fullData);

        addFragments();
    }

    private void doMath(List<PriceCalendarItem> fullData) {
        mMonthItemsList = new ArrayList<>();
        mMonthPriceBarData = new ArrayList<>();

        // Seeding month and lowestPrice from the first item sends that item into the same-month
        // branch of the loop.
        PriceCalendarItem firstPCI = fullData.get(0);
        int month = CalendarHelper.getMonth(firstPCI.strDate);
        double lowestPrice = firstPCI.salePrice;

        ArrayList<PriceCalendarItem> monthItems = new ArrayList<>();
        for (PriceCalendarItem pci : fullData) {
            // The check runs at the top of each pass, so once three months are closed the
            // remaining items are ignored.
            if (mMonthItemsList.size() == MAX_SHOWN_MONTH_AMOUNT) { //已达最多显示月数
                break;
            }
            int tempMonth = CalendarHelper.getMonth(pci.strDate);
            double tempPrice = pci.salePrice;

            // Grouping assumes items of one month are adjacent; a month that reappears later
            // starts a new group. Example: Jan 30, Jan 31, Feb 1 closes [Jan 30, Jan 31] with its
            // minimum and opens a Feb list.
            if (month != tempMonth) { //到达新的一月
                mMonthItemsList.add(monthItems);
                monthItems = new ArrayList<>();
                monthItems.add(pci);
                // This must use the old month and lowest price before they are replaced on the
                // next two lines.
                mMonthPriceBarData.add(new MonthPriceItem(month, lowestPrice));
                month = tempMonth;
                lowestPrice = tempPrice;
            } else { //本月
                monthItems.add(pci);
                if (lowestPrice > tempPrice) {
                    lowestPrice = tempPrice;
                }
            }
        }

        // Adds the month still open when the loop ends. Example: four months of data close Jan,
        // Feb and Mar when the first Apr item arrives; the next pass breaks, so Apr is dropped
        // here.
        if (mMonthItemsList.size() < MAX_SHOWN_MONTH_AMOUNT) {
            mMonthItemsList.add(monthItems);
            mMonthPriceBarData.add(new MonthPriceItem(month, lowestPrice));
        }
    }

    private void addFragments() {
        List<CalendarMonthFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mMonthItemsList.size(); i++) {
            if (i >= MAX_SHOWN_MONTH_AMOUNT) {
                break;
            }

            CalendarMonthFragment fragment = new CalendarMonthFragment();
            Bundle args = new Bundle();
            // Each fragment receives its page index and its month's items through a Bundle, so
            // PriceCalendarItem must be Parcelable.
            args.putInt("page", i);
            args.putParcelableArrayList("data", mMonthItemsList.get(i));
            fragment.setArguments(args);
            fragmentList.add(fragment);
        }

        mMonthAdapter.setData(fragmentList);
    }

    public List<ArrayList<PriceCalendarItem>> getMonthItemsList() {
        return mMonthItemsList;
    }

    public List<MonthPriceItem> getMonthPriceBarData() {
        return mMonthPriceBarData;
    }

    /**
     * 星期标题
     */
    private void initWeekTitle() {
        rvWeekTitle.setLayoutManager(new GridLayoutManager(getContext(), WEEK_COLUMN));
        rvWeekTitle.setAdapter(new WeekTitleAdapter());
    }

    /**
     * 日历
     */
    private void initCalendar() {
        mPageChangeListenerList = new ArrayList<>();

        // The view's context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        CalendarMonthFragmentAdapter adapter = new CalendarMonthFragmentAdapter(((FragmentActivity) getContext()).getSupportFragmentManager());
        mMonthAdapter = adapter;
        vp.setAdapter(adapter);
        // An offscreen limit of three keeps every month page alive.
        vp.setOffscreenPageLimit(MAX_SHOWN_MONTH_AMOUNT);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!ObjectUtils.isEmpty(mPageChangeListenerList)) {
                    // Listeners receive the new page index in the order they were added.
                    for (ValueConsumer l : mPageChangeListenerList) {
                        l.accept(position);
                    }
                }

                refreshVPHeight(position);
            }
        });
    }

    /**
     * Asks the WrapContentViewPager to recompute its height for the selected month, since months
     * can need different numbers of rows.
     */
    private void refreshVPHeight(int position) {
        CalendarMonthFragment f = mMonthAdapter.getItem(position);
        int h = f.getContentHeight();
        vp.refreshHeight(position);
    }

    public void addPageChangeListener(ValueConsumer<Integer> consumer) {
        // The list exists only after initCalendar has run.
        mPageChangeListenerList.add(consumer);
    }

    /**
     * 月选中时
     * @param position
     */
    public void setSelectedItem(int position) {
        // Smoothly scrolls to the month page; a change of page fires onPageSelected, which
        // notifies the listeners and resizes the pager.
        vp.setCurrentItem(position, true);
    }
}

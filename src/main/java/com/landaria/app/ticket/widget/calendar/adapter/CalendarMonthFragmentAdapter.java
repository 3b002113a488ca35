/*
 * Feeds a ViewPager from a list of month fragments that the caller owns. setData swaps the list
 * and asks the pager to refresh. Each item id is taken from the fragment's identity rather than
 * its position. getItemPosition reports a fragment that has left the list as POSITION_NONE, so the
 * pager drops its page.
 */
package com.landaria.app.ticket.widget.calendar.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landaria.app.ticket.widget.calendar.view.CalendarMonthFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the price calendar, one CalendarMonthFragment a month.
 */
public class CalendarMonthFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The list starts empty, so getCount is 0 until setData runs.
     */
    private List<CalendarMonthFragment> mFragments = new ArrayList<>();

    public CalendarMonthFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<CalendarMonthFragment> fragments) {
        // A null list counts as empty. A non-null list is kept as given, not copied.
        mFragments = fragments == null ? new ArrayList<>() : fragments;
        notifyDataSetChanged();
    }

    @Override
    public CalendarMonthFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // A fragment that replaces another at the same position gets a different id, so the pager
        // does not reuse the old fragment's tag for it.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments.indexOf(object);
        // A fragment still in the list reports its new index. One that was removed reports
        // POSITION_NONE.
        return index >= 0 ? index : POSITION_NONE;
    }
}

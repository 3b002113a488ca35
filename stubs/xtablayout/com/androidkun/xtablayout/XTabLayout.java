// Stand-in for XTabLayout (com.androidkun.xtablayout) XTabLayout, written from the app's callers: a scrollable row
// of text tabs with a line under the selected one; tabs come from newTab()/addTab() or from a ViewPager's page
// titles, a tap selects the tab (and the page) and selection changes go to the OnTabSelectedListeners.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final LinearLayout mStrip;
    private final Paint mIndicatorPaint = new Paint();
    private Tab mSelectedTab;
    private OnTabSelectedListener mSetListener;
    private int mDisplayNum;
    private ViewPager mViewPager;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // The indicator colour and its 2dp height are fixed, and attrs go only to the scroll view.
        // The xTab attributes that XTabLayout reads from XML, such as indicator and text colours,
        // sizes and padding, have no effect here.
        mIndicatorPaint.setColor(0xFFFF5907);
        mStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (mSelectedTab != null) {
                    View v = mSelectedTab.mView;
                    float h = 2 * getResources().getDisplayMetrics().density;
                    canvas.drawRect(v.getLeft(), getHeight() - h, v.getRight(), getHeight(), mIndicatorPaint);
                }
            }
        };
        addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        private final TextView mView;
        private int mPosition = -1;

        private Tab() {
            mView = new TextView(getContext());
            mView.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            mView.setPadding(pad, 0, pad, 0);
            mView.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        public CharSequence getText() {
            return mView.getText();
        }

        public int getPosition() {
            return mPosition;
        }

        public boolean isSelected() {
            return mSelectedTab == this;
        }

        public void select() {
            selectTab(this);
        }
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, tabParams());
        if (mSelectedTab == null) selectTab(tab);
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public int getSelectedTabPosition() {
        return mSelectedTab == null ? -1 : mSelectedTab.mPosition;
    }

    public void removeAllTabs() {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelectedTab = null;
    }

    /** Each tab takes 1/num of the width. */
    public void setxTabDisplayNum(int num) {
        mDisplayNum = num;
        for (Tab tab : mTabs) tab.mView.setLayoutParams(tabParams());
    }

    private LinearLayout.LayoutParams tabParams() {
        int width = mDisplayNum > 0 && getWidth() > 0 ? getWidth() / mDisplayNum : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mDisplayNum > 0) post(() -> setxTabDisplayNum(mDisplayNum));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (mSetListener != null) mListeners.remove(mSetListener);
        mSetListener = listener;
        if (listener != null) mListeners.add(listener);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    private void selectTab(Tab tab) {
        Tab old = mSelectedTab;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(tab);
            return;
        }
        mSelectedTab = tab;
        for (Tab t : mTabs) t.mView.setSelected(t == tab);
        // Selecting only repaints the line under the chosen tab. Unlike XTabLayout, this neither
        // scrolls the row to bring the tab into view nor moves the line while the ViewPager is
        // dragged, since only onPageSelected is followed.
        mStrip.invalidate();
        if (old != null) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(old);
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab);
        if (mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition) {
            mViewPager.setCurrentItem(tab.mPosition);
        }
    }

    /** One tab per page, titled with the adapter's page title; tab and page follow each other. */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        removeAllTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) addTab(newTab().setText(adapter.getPageTitle(i)));
            Tab current = getTabAt(viewPager.getCurrentItem());
            if (current != null) selectTab(current);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != mSelectedTab) selectTab(tab);
            }
        });
    }
}

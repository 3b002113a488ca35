// Stand-in for kelin Banner (com.kelin.banner) view.BannerView, written from the app's callers: a ViewPager whose
// pages are the views the BannerEntry items make; taps, long taps and page changes go to the listeners, start()
// turns the pages every five seconds, and a PointIndicatorView within the same parent shows the current page.
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends ViewPager {
    private static final long INTERVAL = 5000;
    private final List<BannerEntry> mEntries = new ArrayList<>();
    private OnPageClickListener mClickListener;
    private OnPageLongClickListener mLongClickListener;
    private BannerHelper.OnPageChangedListener mChangedListener;
    private boolean mStarted;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mEntries.size() > 1) setCurrentItem((getCurrentItem() + 1) % mEntries.size());
            postDelayed(this, INTERVAL);
        }
    };

    public interface OnPageClickListener {
        void onPageClick(BannerEntry entry, int index);
    }

    public interface OnPageLongClickListener {
        void onPageLongClick(BannerEntry entry, int index);
    }

    public interface OnPageChangeListener extends BannerHelper.OnPageChangedListener {
        @Override
        void onPageSelected(BannerEntry entry, int index);
    }

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mChangedListener != null) mChangedListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                if (mChangedListener != null) mChangedListener.onPageSelected(mEntries.get(position), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mChangedListener != null) mChangedListener.onPageScrollStateChanged(state);
            }
        });
    }

    public void setEntries(List<? extends BannerEntry> entries) {
        mEntries.clear();
        if (entries != null) mEntries.addAll(entries);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mEntries.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final BannerEntry entry = mEntries.get(position);
                View view = entry.onCreateView(container);
                view.setOnClickListener(v -> {
                    if (mClickListener != null) mClickListener.onPageClick(entry, position);
                });
                view.setOnLongClickListener(v -> {
                    if (mLongClickListener != null) mLongClickListener.onPageLongClick(entry, position);
                    return mLongClickListener != null;
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateIndicator();
    }

    private void updateIndicator() {
        if (getParent() instanceof ViewGroup) updateIndicator((ViewGroup) getParent());
    }

    private void updateIndicator(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PointIndicatorView) {
                ((PointIndicatorView) child).setPoints(mEntries.size(), getCurrentItem());
            } else if (child instanceof ViewGroup && child != this) {
                updateIndicator((ViewGroup) child);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateIndicator();
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mClickListener = listener;
    }

    public void setOnPageLongClickListener(OnPageLongClickListener listener) {
        mLongClickListener = listener;
    }

    public void setOnPageChangedListener(BannerHelper.OnPageChangedListener listener) {
        mChangedListener = listener;
    }

    public void start() {
        if (mStarted) return;
        mStarted = true;
        postDelayed(mTurn, INTERVAL);
    }

    public void stop() {
        mStarted = false;
        removeCallbacks(mTurn);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}

/*
 * Draws a rounded grey track across its width and, on top, a coloured bar one page wide that moves
 * with the ViewPager2's scroll. setupWithViewPager registers a page-change callback; its
 * onPageScrolled stores the position and the fraction scrolled, then redraws. onDraw reads the
 * page count from the pager's adapter at draw time.
 */
package com.landaria.app.homepage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A short track under the quick-menu pager; its bar marks the page being shown.
 */
public class LineIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 mViewPager;
    private int mPosition;
    private float mOffset;

    public LineIndicator(Context context) {
        this(context, null);
    }

    public LineIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        if (mViewPager == null) {
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    mPosition = position;
                    mOffset = positionOffset;
                    invalidate();
                }
            });
        }
        mViewPager = viewPager;
        invalidate();
    }

    private int getCount() {
        RecyclerView.Adapter<?> adapter = mViewPager == null ? null : mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        // With zero or one page nothing is drawn, not even the track.
        if (count <= 1) return;
        float w = getWidth(), h = getHeight(), bar = w / count;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        // Example: with 4 pages on a 200 px wide view, the bar is 50 px. At position 1, scrolled
        // 0.5 toward page 2, left = 1.5 × 50 = 75, so the bar spans 75 to 125.
        float left = (mPosition + mOffset) * bar;
        canvas.drawRoundRect(left, 0, left + bar, h, h / 2, h / 2, mPaint);
    }
}

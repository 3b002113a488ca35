package com.landaria.app.tools.choosecitys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landaria.app.hotel.model.pojo.TagDfCity;

import java.util.ArrayList;
import java.util.List;

/**
 * The A-Z side bar of a city list: one letter per section; touching a letter shows it in the hint
 * view and scrolls the list to that section (sections follow the list's header views).
 */
public class IndexBar extends View {
    private final List<String> mIndexes = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private boolean mNeedRealIndex;
    private int mHeaderViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public IndexBar setPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /**
     * With real indexes the bar shows only the letters the data has.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public IndexBar setDfCitySourceData(List<TagDfCity> sourceData) {
        mIndexes.clear();
        if (sourceData != null)
            for (TagDfCity section : sourceData) mIndexes.add(section.indexTag);
        requestLayout();
        return this;
    }

    /**
     * The position in the list of the section with this index letter, or -1.
     */
    public int getPosByTag(String tag) {
        int i = mIndexes.indexOf(tag);
        return i < 0 ? -1 : i + mHeaderViewCount;
    }

    private int indexAt(float y) {
        if (mIndexes.isEmpty()) return -1;
        int i = (int) (y / getHeight() * mIndexes.size());
        return Math.max(0, Math.min(mIndexes.size() - 1, i));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexes.isEmpty()) return;
        float h = (float) getHeight() / mIndexes.size();
        for (int i = 0; i < mIndexes.size(); i++)
            canvas.drawText(String.valueOf(mIndexes.get(i)), getWidth() / 2f, h * i + h / 2 + mPaint.getTextSize() / 3, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int i = indexAt(event.getY());
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || i < 0) {
            if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(GONE);
            return true;
        }
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(mIndexes.get(i));
        }
        if (mLayoutManager != null) mLayoutManager.scrollToPositionWithOffset(getPosByTag(mIndexes.get(i)), 0);
        return true;
    }
}

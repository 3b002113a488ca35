/*
 * Draws index letters evenly down the view and maps a touch to the letter under it. On press or
 * drag, the optional TextView shows that letter and the layout manager scrolls to the first source
 * item carrying that tag, shifted by the header count. Any other action hides the TextView. The
 * index is A–Z plus # by default. When setNeedRealIndex(true) is called before setSourceData, the
 * index is instead the distinct tags of items that show a suspension header, in source order. Each
 * setter returns this, so calls can be chained.
 */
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
import com.landaria.app.tools.choosecitys.controller.ISuspensionInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 城市列表右侧的索引条：按住或滑到一个索引，提示框显示它，列表滚到它的分组
 */
public class IndexBar extends View {

    /**
     * 27 default entries.
     */
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A mutable copy, so the static array is never changed.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private List<? extends ISuspensionInterface> mSourceDatas;
    /**
     * Takes effect only inside setSourceData, so it must be set before that call.
     */
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The number of list rows before the first source item; it is added to every position that
     * getPosByTag returns.
     */
    private int mHeaderViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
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

    public IndexBar setSourceData(List<? extends ISuspensionInterface> sourceDatas) {
        mSourceDatas = sourceDatas;
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            // Here sourceDatas must not be null. Without a real index, null is accepted and
            // getPosByTag then returns -1.
            for (ISuspensionInterface item : sourceDatas) {
                String tag = item.getSuspensionTag();
                // Only items that start a group count, and each tag is kept once, at its first
                // occurrence. Example: tags A, A, B with show flags true, false, true give [A, B].
                if (item.isShowSuspension() && !mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        }
        return this;
    }

    /**
     * The hotel city picker's lettered sections, one index letter each.
     */
    public IndexBar setDfCitySourceData(List<TagDfCity> sourceData) {
        // This works because TagDfCity is an ISuspensionInterface.
        return setSourceData(sourceData);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getIndexDatas() {
        return mIndexDatas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Example: height 540, no padding and 27 entries give a gap of 20. Letter i has its
        // baseline at 20×(i+0.7), so the first sits at 14.
        float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, getPaddingTop() + gap * (i + 0.7f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Example: with the same sizes, y=105 gives 105/540×27 = 5.25, which becomes 5, that is F.
        // The clamp keeps touches above or below the letters at the first or last entry.
        int index = (int) ((event.getY() - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom()) * mIndexDatas.size());
        index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String tag = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                int position = getPosByTag(tag);
                // A tag with no matching item leaves the list where it is.
                if (mLayoutManager != null && position != -1) {
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
                break;
            // Release, cancel and every other action hide the popup.
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                break;
        }
        // Always consuming the event keeps the move and release events coming to this view.
        return true;
    }

    /**
     * 数据源中第一个带此索引的位置（加上列表头的个数），没有时 -1
     */
    public int getPosByTag(String tag) {
        if (mSourceDatas == null || tag == null) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getSuspensionTag())) {
                // A linear search that stops at the first match. Example: with one header and the
                // first B at index 3, this returns 4.
                return i + mHeaderViewCount;
            }
        }
        return -1;
    }
}

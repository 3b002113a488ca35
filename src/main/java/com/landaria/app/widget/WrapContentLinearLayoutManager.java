/*
 * LinearLayoutManager that catches IndexOutOfBoundsException thrown while laying out children,
 * which RecyclerView can raise when adapter data changed without matching notify calls. The
 * exception is logged, and that layout pass is abandoned instead of crashing the app.
 */
package com.landaria.app.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager：数据变化与布局不一致时不崩溃（记录后忽略本次布局）
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; every other exception type still
            // propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            com.landaria.app.util.LogUtil.e("WrapContentLinearLayoutManager", "onLayoutChildren: " + e);
        }
    }
}

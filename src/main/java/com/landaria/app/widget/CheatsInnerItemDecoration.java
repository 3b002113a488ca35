/*
 * Adds 8 dp gaps between the cells of a grid with spanCount columns: a left gap for all but the
 * first column and a top gap for all but the first row.
 */
package com.landaria.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格（spanCount 列）：除第一列外左侧留 8dp，除第一行外上方留 8dp
 */
public class CheatsInnerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;

    public CheatsInnerItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int gap = (int) (8 * view.getResources().getDisplayMetrics().density);
        // Assumes items fill the grid in order, one cell each: with spanCount 3, position 4 gets
        // both gaps and position 3 gets only the top one.
        outRect.left = position % spanCount == 0 ? 0 : gap;
        outRect.top = position < spanCount ? 0 : gap;
    }
}

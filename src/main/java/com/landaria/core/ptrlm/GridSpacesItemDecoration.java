package com.landaria.core.ptrlm;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid with spanCount columns: gapPx between columns and rows,
 * none on the outer edges.
 */
public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int gapPx;

    public GridSpacesItemDecoration(int spanCount, int gapPx) {
        this.spanCount = spanCount;
        this.gapPx = gapPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spanCount;
        outRect.left = column * gapPx / spanCount;
        outRect.right = gapPx - (column + 1) * gapPx / spanCount;
        outRect.top = position >= spanCount ? gapPx : 0;
    }
}

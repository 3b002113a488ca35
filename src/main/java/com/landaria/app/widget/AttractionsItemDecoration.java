/*
 * Gives every item in a RecyclerView a 10 dp right offset, the last item included.
 */
package com.landaria.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向景点列表项右侧留 10dp
 */
public class AttractionsItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Converts dp to px by truncation, e.g. 27 px at density 2.75.
        outRect.right = (int) (10 * view.getResources().getDisplayMetrics().density);
    }
}

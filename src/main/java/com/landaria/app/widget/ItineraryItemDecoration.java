/*
 * Reserves 12dp of space below every list item, the last one included.
 */
package com.landaria.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 行程列表项下方留 12dp
 */
public class ItineraryItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // At density 2.0 this gives 24px; the cast truncates any fractional pixel.
        outRect.bottom = (int) (12 * view.getResources().getDisplayMetrics().density);
    }
}

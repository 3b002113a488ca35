/*
 * Adds a 10dp left gap before every item of a horizontal list except adapter position 0, so gaps
 * fall only between items.
 */
package com.landaria.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表项之间留 10dp 间隔（第一项前不留）
 */
public class FootprintRelatedItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        float density = view.getResources().getDisplayMetrics().density;
        // Density converts dp to pixels, so at density 3.0 the gap is 30px. A view with no adapter
        // position (-1) also gets the gap.
        outRect.left = position == 0 ? 0 : (int) (10 * density);
    }
}

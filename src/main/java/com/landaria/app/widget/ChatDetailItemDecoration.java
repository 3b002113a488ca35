/*
 * Puts space pixels to the left of every item but the first, so gaps appear only between items.
 */
package com.landaria.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间留 space 像素（第一项前不留）
 */
public class ChatDetailItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public ChatDetailItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getChildAdapterPosition is -1 for a view without an adapter position, and such a view
        // also gets no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}

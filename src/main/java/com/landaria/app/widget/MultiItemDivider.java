/*
 * Draws a drawable as the divider after list items: below each item in a vertical list, to its
 * right in a horizontal one. getItemOffsets reserves the drawable's intrinsic height or width, and
 * onDraw paints the drawable into that same space. Both therefore skip the same items: in mode 0
 * (the default) the last adapter item gets neither space nor divider.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的分隔线（最后一项后不画）；orientation 为 RecyclerView.VERTICAL(1) 或 HORIZONTAL(0)
 */
public class MultiItemDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    /** 0: no divider after the last item; any other mode: a divider after every item. */
    private int dividerMode;

    public MultiItemDivider(Context context, int orientation, @DrawableRes int dividerRes) {
        this.orientation = orientation;
        // This may be null, and then both callbacks do nothing.
        this.divider = ContextCompat.getDrawable(context, dividerRes);
    }

    public void setDividerMode(int dividerMode) {
        this.dividerMode = dividerMode;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // && binds tighter than ||, so a null drawable always returns early and the last-item test
        // applies only in mode 0. For example, with 5 items in mode 0, position 4 gets no space.
        if (divider == null || dividerMode == 0 && position == state.getItemCount() - 1) {
            return;
        }
        // Any orientation other than VERTICAL is treated as horizontal.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = divider.getIntrinsicHeight();
        } else {
            outRect.right = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (dividerMode == 0 && parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // The divider starts at the child's bottom edge and spans the parent's width
                // inside its left and right padding.
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                // The divider starts at the child's right edge and spans the parent's height
                // inside its top and bottom padding.
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}

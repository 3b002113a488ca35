/*
 * Adds spacing between grid items by parity of layout position, using a margin converted once from
 * dp to pixels.
 */
package com.landaria.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class IntegralMallGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fifteen dp turned into pixels for the current screen density when the decoration is created.
     */
    private int margin = SizeUtils.dp2px(15.0F);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if ((parent.getChildLayoutPosition(view)) > 0) { //首位无效果
            // An even position from 2 up gets only a right margin, and an odd position gets left
            // and right margins. For example, position 1 gets 15dp on both sides and position 2
            // gets 15dp on the right. A position of -1 fails the outer test and gets nothing.
            if ((parent.getChildLayoutPosition(view)) % 2 == 0) {
                outRect.set(0,0,margin,0);
            } else {
                outRect.set(margin, 0,margin,  0);
            }
        }

    }
}

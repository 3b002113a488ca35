/*
 * Spaces RecyclerView items horizontally: the first item gets a 15dp left gap, every later item
 * gets 10dp, and the last item also gets a 15dp right gap. Right and bottom are zero otherwise.
 */
package com.landaria.app.homepage.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class StrategyItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter!!

        val count = adapter.itemCount
        val space = 0
        val middle = SizeUtils.dp2px(10f)

        val side = SizeUtils.dp2px(15f)

        outRect.right = space
        outRect.bottom = space

        if (position == 0) {
            outRect.left = side
        } else {
            outRect.left = middle

            // With 4 items, position 3 gets left 10dp and right 15dp. A one-item list never
            // reaches this check, so it gets no right gap.
            if (position + 1 == count) {
                outRect.right = side
            }
        }
    }

}

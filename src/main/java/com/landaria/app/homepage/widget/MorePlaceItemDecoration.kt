/*
 * Gives each RecyclerView item a left gap of 15dp for the first item and 10dp for the rest, and
 * adds a 15dp right gap after the last item. Right and bottom offsets are otherwise zero.
 */
package com.landaria.app.homepage.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class MorePlaceItemDecoration : RecyclerView.ItemDecoration() {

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

            // With 3 items, position 2 gets left 10dp and right 15dp. A one-item list takes the
            // position 0 branch instead, so its single item has no right gap.
            if (position + 1 == count) {
                outRect.right = side
            }
        }
    }

}

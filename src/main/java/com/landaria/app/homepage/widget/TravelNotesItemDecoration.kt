/*
 * Adds horizontal spacing to RecyclerView items: a 15dp left gap before the first item, 10dp
 * between later items, and a 15dp right gap after the last item. Bottom offsets are zero.
 */
package com.landaria.app.homepage.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class TravelNotesItemDecoration : RecyclerView.ItemDecoration() {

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
            // With 5 items, only position 4 matches and gets right 15dp. A single item stays in
            // the position 0 branch, so it has no right gap.
            if (position + 1 == count) {
                outRect.right = side
            }
        }
    }

}

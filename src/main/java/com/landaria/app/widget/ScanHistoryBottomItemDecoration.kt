/*
 * Adds a 13dp left gap to every list item and a 13dp right gap after the last one, with no top or
 * bottom offset.
 */
package com.landaria.app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class ScanHistoryBottomItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter!!
        val totalCount: Int = adapter.itemCount
        val top = 0

        val side = SizeUtils.dp2px(13f)

        val itemCount = position + 1


        // Every item gets SizeUtils.dp2px(13f) on its left side.
        outRect.left = side
        outRect.top = top
        outRect.right = 0
        outRect.bottom = 0
        // Example: with 5 items, position 4 gives itemCount 5, equal to totalCount, so that item
        // alone gets the right gap.
        if (itemCount == totalCount) {
            outRect.right = side
        }
    }
}

/*
 * Sets per-item horizontal offsets for a RecyclerView from each child's adapter position.
 */
package com.landaria.app.homepage.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

/**
 * Item spacing for the hot destination list: wider margins before the first and after the last item.
 */
class HotDestinationItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // This requires an adapter attached to the list, or the !! throws.
        val itemCount = parent.adapter!!.itemCount

        val defLeft = SizeUtils.dp2px(10f)
        val defaultSideMargin = SizeUtils.dp2px(15f)

        // Right and bottom are reset on every call because outRect is reused between items; top is
        // left as it was.
        outRect.right = 0
        outRect.bottom = 0

        // With 3 items, position 0 gets left 15 dp, position 1 gets left 10 dp, and position 2
        // gets left 10 dp and right 15 dp. A single item gets only left 15 dp, since position 0
        // never checks whether it is also the last item.
        when (position) {
            0 -> outRect.left = defaultSideMargin
            else -> {
                outRect.left = defLeft
                if (position + 1 == itemCount) {
                    outRect.right = defaultSideMargin
                }
            }
        }
    }
}

/*
 * Adds a 5dp right offset to every item except the last.
 */
package com.landaria.app.mine.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

/**
 * 签到积分 RecyclerView item 分割线
 */
class PointsCheckInRvDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCounts = parent.adapter!!.itemCount

        val spaceT5px = SizeUtils.dp2px(5F)

        // For 4 items, positions 0, 1 and 2 get 5dp on the right, and position 3 gets none because
        // 3 + 1 equals the count.
        when (itemPosition +1 != itemCounts) {
            true -> outRect.right = spaceT5px
            false -> {}
        }
    }
}

/*
 * Sets the vertical gaps around coupon list items: 15dp above the first item, 10dp above every
 * other item, and 15dp below the last item when it is not also the first.
 */
package com.landaria.app.mine.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class MineCouponItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // The !! throws if no adapter is attached, so the decoration only works once the
        // RecyclerView has one.
        val itemCounts = parent.adapter!!.itemCount
        val spaceTopLarge = SizeUtils.dp2px(15F)
        val spaceTopSmall = SizeUtils.dp2px(10F)
        val spaceRight = 0
        val spaceBottomSmall = 0
        val spaceBottomLarge = SizeUtils.dp2px(55F)
        outRect.top = spaceTopSmall
        outRect.right = spaceRight
        outRect.bottom = spaceBottomSmall
        // For 3 items, position 0 gets top 15dp; position 1 gets top 10dp; position 2 gets top
        // 10dp and bottom 15dp. A list with one item gets only the 15dp top.
        when (itemPosition) {
            0 -> outRect.top = spaceTopLarge
            else -> {
                outRect.top = spaceTopSmall
                when (itemPosition + 1 == itemCounts) {
                    true -> outRect.bottom = spaceTopLarge
                    false -> {}
                }
            }
        }
    }
}

/*
 * Spaces a RecyclerView's items vertically: each item after the first gets 30dp above it, the last
 * one also gets 30dp below, and the first keeps the zero offsets RecyclerView starts with.
 */
package com.landaria.app.hotel.itemDecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class HotelPictureItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount
        val bottom: Int = 0
        val top: Int = SizeUtils.dp2px(30f)
        // Position 0 and NO_POSITION (-1) skip this, so a one-item list gets no gap at all.
        if (position > 0) {
            //底部
            if (position + 1 == itemCount) {
                outRect.top = top
                outRect.bottom = top
            } else {
                outRect.top = top
                outRect.bottom = bottom
            }
        }


    }
}

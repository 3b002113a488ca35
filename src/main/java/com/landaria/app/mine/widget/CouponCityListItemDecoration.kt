package com.landaria.app.mine.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class CouponCityListItemDecoration: RecyclerView.ItemDecoration() {

    /**
     * Only the last item gets a bottom offset of SizeUtils.dp2px(30f). All other items keep zero offsets.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter!!.itemCount
        val margins = SizeUtils.dp2px(30f)

        if (position + 1 == count){
            outRect.bottom = margins
        }
    }
}

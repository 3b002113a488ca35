package com.landaria.app.mine.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class CouponCenterCityItemDecoration: RecyclerView.ItemDecoration() {


    /**
     * The first item gets a left inset of SizeUtils.dp2px(15f) and later items get SizeUtils.dp2px(13f). The last
     * item, when it is not also the first, also gets SizeUtils.dp2px(55f) on the right.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter!!.itemCount
        val left = SizeUtils.dp2px(15f)
        val right = SizeUtils.dp2px(55f)
        val margins = SizeUtils.dp2px(13f)

        outRect.top = 0
        outRect.right = 0

        if (position == 0){
            outRect.left = left
        }else{
            outRect.left = margins
            if (position + 1 == count){
                outRect.right = right
            }
        }
    }
}

package com.landaria.app.mine.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.d_2

class CouponCenterCityItemDecoration: RecyclerView.ItemDecoration() {


    /**
     * The first item gets a left inset of d_2.a(15f) and later items get d_2.a(13f). The last
     * item, when it is not also the first, also gets d_2.a(55f) on the right.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter!!.itemCount
        val right0 = 0
        val left = d_2.a(15f)
        val right = d_2.a(55f)
        val margins = d_2.a(13f)
        val top = 0f

        outRect.top = top.toInt()
        outRect.right = right0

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

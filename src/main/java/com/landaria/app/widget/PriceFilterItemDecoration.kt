package com.landaria.app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class PriceFilterItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter!!
        val totalCount: Int = adapter.itemCount
        val top = 0

        val left = SizeUtils.dp2px(10f)
        // Only positions 0, 3, 6 and so on get no left gap; for example, 1, 2, 4 and 5 get
        // SizeUtils.dp2px(10f). Top, right and bottom are left untouched.
        if (position % 3 != 0) {
            outRect.left = left
        } else {
            outRect.left = top
        }
    }
}

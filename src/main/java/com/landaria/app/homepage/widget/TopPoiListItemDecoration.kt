/*
 * Sets horizontal item gaps for a RecyclerView: 11dp on the left of the first item, 6dp on the
 * left of each later item, and 11dp on the right of the last one. Bottom is always zero.
 */
package com.landaria.app.homepage.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class TopPoiListItemDecoration : RecyclerView.ItemDecoration() {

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
        val middle = SizeUtils.dp2px(6f)
        val side = SizeUtils.dp2px(11f)

        outRect.right = space
        outRect.bottom = space
        if (position == 0) {
            outRect.left = side
        } else {
            outRect.left = middle
            // With 2 items, position 1 gets left 6dp and right 11dp. A lone item only gets its
            // 11dp left gap, because position 0 skips this check.
            if (position + 1 == count) {
                outRect.right = side
            }
        }
    }

}

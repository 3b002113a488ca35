/*
 * Adds a 10dp gap to the right of every RecyclerView item and none below it, leaving the left and
 * top offsets untouched.
 */
package com.landaria.app.destination.poi.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class InnerImagesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val right = SizeUtils.dp2px(10f)
        val bottom = 0

        outRect.right = right
        outRect.bottom = bottom
    }
}

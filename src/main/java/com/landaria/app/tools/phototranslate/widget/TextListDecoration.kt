/*
 * Adds vertical spacing to the text list: every item gets zero right and bottom insets, except the
 * last one, which gets 15dp of bottom space so the list ends with a gap.
 */
package com.landaria.app.tools.phototranslate.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class TextListDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Returns -1 for a view that is being removed. With an empty adapter, -1 + 1 equals size
        // 0, so that view also takes the last-item padding.
        val position = parent.getChildAdapterPosition(view)
        // The decoration must only be attached after an adapter is set, or this throws.
        val adapter = parent.adapter!!
        val size = adapter.itemCount

        val normalPadding: Int = 0
        val firstDefPadding: Int = SizeUtils.dp2px(15f)

        outRect.right = normalPadding
        outRect.bottom = normalPadding

        // Extra bottom space only below the last item
        if (position + 1 == size) {
            // With 3 items, position 2 gives 2 + 1 == 3, so only it gets 15dp.
            outRect.bottom = firstDefPadding
        } else {
            outRect.bottom = normalPadding
            outRect.top = 0
        }
    }
}

/*
 * Linear layout manager whose smooth scrolls use AdvertiseLinearSmoothScroller for the target
 * position.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    var context: Context

    init {
        this.context = context
    }


    override fun smoothScrollToPosition(recyclerView: RecyclerView,
                                        state: RecyclerView.State?, position: Int) {
        // The superclass call starts its own scroller. Starting the second one stops the first, so
        // AdvertiseLinearSmoothScroller controls the motion.
        super.smoothScrollToPosition(recyclerView, state, position)
        val linearSmoothScroller = AdvertiseLinearSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }


}

/*
 * Smooth scroller that aligns the target item with the start edge of the list, both horizontally
 * and vertically, whatever the scroll direction.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class AdvertiseLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    var context: Context

    init {
        this.context = context;
    }

    protected override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START;
    }

    protected override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START;
    }
}

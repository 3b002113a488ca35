/*
 * Supplies the hotel detail tab layout id to CustomView through contentResID and adds no behaviour
 * of its own.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet

import com.landaria.app.R
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.core.widget.CustomView

class HotelDetailTabView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {
    override fun contentResID() = R.layout.widget_hotel_detail_tab_view

    fun setData(hotelDetail: HotelDetail) {

    }
}

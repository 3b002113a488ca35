/*
 * Keeps the hotel detail given to refreshData and, when the summary row is clicked, routes to the
 * hotel summary screen with that detail attached as a parcelable.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.core.router.Router
import com.landaria.core.widget.CustomView

class HotelDetailFacilityView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {

    private lateinit var mHotelDetail: HotelDetail

    override fun contentResID() = R.layout.widget_hotel_deail_facility_view

    fun refreshData(hotelDetail: HotelDetail) {
        mHotelDetail = hotelDetail
    }

    /**
     * mHotelDetail is lateinit, so refreshData has to run before this click can read it.
     */
    @OnClick(R.id.ll_show_hotel_summary)
    fun onClick(view: View) {
        Router.build("/hotel/summary")
                .withParcelable("mHotelDetail", mHotelDetail)
                .navigation(context)
    }

}

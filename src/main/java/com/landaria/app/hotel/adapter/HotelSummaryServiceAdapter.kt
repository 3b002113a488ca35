/*
 * Binds each hotel service to a single text row that shows its name.
 */
package com.landaria.app.hotel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.HotelService

/**
 * Reuses the facility item layout, so services and facilities look the same and share the tv_text
 * view id.
 */
class HotelSummaryServiceAdapter(data: List<HotelService>) : BaseQuickAdapter<HotelService, BaseViewHolder>(R.layout.item_hotel_summary_facility, data) {

    override fun convert(helper: BaseViewHolder, item: HotelService) {
        helper.getView<TextView>(R.id.tv_text).text = item.name
    }
}

/*
 * Binds each hotel facility to a single text row that shows its name.
 */
package com.landaria.app.hotel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.HotelFacility

class HotelSummaryFacilityAdapter(data: List<HotelFacility>) : BaseQuickAdapter<HotelFacility, BaseViewHolder>(R.layout.item_hotel_summary_facility, data) {
    override fun convert(helper: BaseViewHolder, item: HotelFacility) {
        // The name is assigned directly, so a null name leaves the row blank.
        helper.getView<TextView>(R.id.tv_text).text = item.name
    }
}

/*
 * Binds each DfCity search result to one row, showing the city name and a location line built from
 * the country, both passed through StringUtil.getEmptyString.
 */
package com.landaria.app.hotel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.pojo.DfCity
import com.landaria.app.util.StringUtil

class DfCitySearchListAdapter( listData: List<DfCity>) :
    BaseQuickAdapter<DfCity, BaseViewHolder>(R.layout.item_rv_df_city_layout, listData) {
    override fun convert(helper: BaseViewHolder, item: DfCity) {
        helper.setText(R.id.tv_city_name, StringUtil.getEmptyString(item.city))
        // The country line is the fixed prefix followed by the country, so the row always shows
        // the prefix even when the country is missing.
        helper.setText(R.id.tv_location, "位于" + StringUtil.getEmptyString(item.country))
    }
}

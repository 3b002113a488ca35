/*
 * Renders HotelFilterPro search results in the shared search-result row, the same way
 * SearchAreaListAdapter renders its rows. The name is shown with the search text highlighted, the
 * English name line is hidden, and the type label, icon and city are taken from adapter-wide
 * values.
 */
package com.landaria.app.hotel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.filter.HotelFilterPro
import com.landaria.app.util.BoldSearchUtils
import com.landaria.app.util.ResourceUtils
import com.landaria.app.util.StringHelper

class SearchOtherListAdapter(lisData: List<HotelFilterPro>, var cityName: String) : BaseQuickAdapter<HotelFilterPro, BaseViewHolder>(R.layout.item_rv_search_hotel, lisData) {


    var poiName = ""
    var searchContent: String = ""

    fun setItemPoiName(itemPoiName: String) {
        this.poiName = itemPoiName
        notifyDataSetChanged()
    }

    fun setSearchText(searchText: String) {
        this.searchContent = searchText
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: HotelFilterPro) {

        helper.setText(R.id.tv_search_infor_name, BoldSearchUtils.changeSearchContentStyle(StringHelper.nullToEmpty(item.name), searchContent))
        helper.setVisible(R.id.tv_english_name, false)
        helper.setText(R.id.tv_type, poiName)
        // The icon is looked up from the poiName text, so every row shows the same icon until
        // setItemPoiName changes it and redraws the list.
        helper.setImageResource(R.id.iv_left_flag, ResourceUtils.getImgByText(StringHelper.nullToEmpty(poiName)))
        helper.setText(R.id.tv_location, StringHelper.nullToEmpty(cityName))
    }
}

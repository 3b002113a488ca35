/*
 * Renders area search results in the shared search-result row. The current search text is bolded
 * inside each area name and the English name line is hidden. The type label, type icon and city
 * come from adapter-wide values rather than from the item.
 */
package com.landaria.app.hotel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.filter.HotelFilterProArea
import com.landaria.app.util.BoldSearchUtils
import com.landaria.app.util.ResourceUtils
import com.landaria.app.util.StringHelper

class SearchAreaListAdapter(lisData: List<HotelFilterProArea>, var cityName: String) : BaseQuickAdapter<HotelFilterProArea, BaseViewHolder>(R.layout.item_rv_search_hotel, lisData) {


    var poiName = ""
    var searchContent: String = ""

    /**
     * poiName applies to every row, so changing it redraws the whole list; setSearchText does the
     * same for the highlight.
     */
    fun setItemPoiName(itemPoiName: String) {
        this.poiName = itemPoiName
        notifyDataSetChanged()
    }

    fun setSearchText(searchText: String) {
        this.searchContent = searchText
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: HotelFilterProArea) {

        helper.setText(R.id.tv_search_infor_name, BoldSearchUtils.changeSearchContentStyle(StringHelper.nullToEmpty(item.name), searchContent))
        helper.setVisible(R.id.tv_english_name, false)
        helper.setText(R.id.tv_type, poiName)
        helper.setImageResource(R.id.iv_left_flag, ResourceUtils.getImgByText(StringHelper.nullToEmpty(poiName)))
        helper.setText(R.id.tv_location, StringHelper.nullToEmpty(cityName))
    }
}

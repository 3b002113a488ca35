/*
 * Renders hotel search results in the shared search-result row and opens the hotel detail route
 * when a row is tapped. The Chinese name is shown with the search text bolded, the type label is
 * the fixed hotel string, and the city comes from the constructor.
 */
package com.landaria.app.hotel.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.app.util.BoldSearchUtils
import com.landaria.app.util.StringHelper
import com.landaria.core.router.Router

class SearchHotelListAdapter(lisData: List<HotelDetail>, var cityName: String) : BaseQuickAdapter<HotelDetail, BaseViewHolder>(R.layout.item_rv_search_hotel, lisData) {


    var searchContent: String = ""

    fun setSearchText(searchText: String) {
        this.searchContent = searchText
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: HotelDetail) {

        helper.setText(R.id.tv_search_infor_name, BoldSearchUtils.changeSearchContentStyle(StringHelper.nullToEmpty(item.chineseName), searchContent))
        LogUtils.d("SearchHotelListAdapter----" + item.englishName)
        helper.setText(R.id.tv_english_name, item.englishName)
        // The English name line is shown only when that name is non-empty, and TextUtils.isEmpty
        // treats null as empty.
        helper.setVisible(R.id.tv_english_name, !TextUtils.isEmpty(item.englishName))
        helper.setText(R.id.tv_type, R.string.hotel)
        helper.setText(R.id.tv_location, StringHelper.nullToEmpty(cityName))

        helper.itemView.setOnClickListener(View.OnClickListener {
            // The detail screen receives the hotel id, a fresh CheckinCheckoutDate from
            // newInstance rather than any dates chosen in this list, and the Chinese name under
            // mHotelName.
            Router.build("/hotel/hotel_detail")
                    .withLong("mHotelID", item.hotelId)
                    .withSerializable("mInOutDate", CheckinCheckoutDate.newInstance())
                    .withString("mHotelName", item.chineseName)
                    .navigation(mContext)
        })
    }
}

/*
 * Shows cities in groups, one row per TagDfCity. The row's tag text is the group heading, and the
 * group's cities are laid out as tags in a TagFlowLayout. Each bind builds a new TagAdapter over
 * that group's list and sets a new click listener. Tapping a tag passes the matching DfCity to the
 * HotelCitySelectedInterface given at construction.
 */
package com.landaria.app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.pojo.DfCity
import com.landaria.app.hotel.model.pojo.TagDfCity
import com.landaria.app.hotel.view.widget.HotelCitySelectedInterface
import com.landaria.app.util.StringUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class HotelCityListAdapter(var citySelected: HotelCitySelectedInterface, listData: List<TagDfCity>) :
    BaseQuickAdapter<TagDfCity, BaseViewHolder>(R.layout.item_rv_city_layout, listData) {
    override fun convert(helper: BaseViewHolder, item: TagDfCity) {
        helper.setText(R.id.tv_content, item.mTag)
        val flowLayout = helper.getView<TagFlowLayout>(R.id.tfl_coupon)
        val couponCityList = item.list
        // The adapter and the click listener both use couponCityList, so a tag's position maps
        // straight to its city.
        val tagAdapter = object : TagAdapter<DfCity>(couponCityList) {
            override fun getView(parent: FlowLayout, position: Int, tagArrayBean: DfCity): View {
                val mView: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_coupon_city_name, null)
                val tvContent = mView.findViewById<TextView>(R.id.tv_content)
                tvContent.text = StringUtil.getEmptyString(tagArrayBean.city)
                return mView
            }
        }
        flowLayout.setAdapter(tagAdapter)
        flowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Position 2 in a group selects the third city in that group's list.
                val dfCity = couponCityList[position]
                citySelected.onSelectedCity(dfCity)
                return true
            }
        })

    }
}

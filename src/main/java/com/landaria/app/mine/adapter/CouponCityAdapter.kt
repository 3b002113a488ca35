/*
 * Shows groups of cities, one row per TagCouponCity, each with its heading and a TagFlowLayout of
 * city name tags. Tapping a tag passes that CouponCity to the CouponCityInterface given at
 * construction.
 */
package com.landaria.app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.mine.beans.CouponCity
import com.landaria.app.mine.beans.TagCouponCity
import com.landaria.app.mine.widget.CouponCityInterface
import com.landaria.app.util.StringUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CouponCityAdapter(cityInterface: CouponCityInterface, listData: MutableList<TagCouponCity>) : BaseQuickAdapter<TagCouponCity, BaseViewHolder>(R.layout.item_rv_coupon_city, listData) {

    /**
     * Receives every tag click from every row; the adapter itself keeps no selection state.
     */
    private val citySelected: CouponCityInterface

    init {
        citySelected = cityInterface
    }

    override fun convert(helper: BaseViewHolder, item: TagCouponCity) {
        helper.setText(R.id.tv_content, item.mTag)
        val tagFlowLayout : TagFlowLayout = helper.getView(R.id.tag_flow_layout)
        val couponCityList = item.list
        // A new TagAdapter is built on each bind over the row's own list, so the tags match the
        // current item even when the row view is recycled.
        val tagAdapter = object : TagAdapter<CouponCity>(couponCityList) {

            override fun getView(parent: FlowLayout, position: Int, tagArrayBean: CouponCity): View {
                val itemView = LayoutInflater.from(helper.itemView.context).inflate(R.layout.item_coupon_city_name, tagFlowLayout, false)
                val tvContent : TextView = itemView.findViewById(R.id.tv_content)
                tvContent.text = StringUtil.getEmptyString(tagArrayBean.city)
                return itemView
            }
        }
        tagFlowLayout.adapter = tagAdapter
        // The position indexes the same couponCityList the TagAdapter was built from, so it maps
        // straight to the tapped city. Returning true reports the click as handled.
        tagFlowLayout.setOnTagClickListener { _, position, _ ->
            citySelected.onSelectedCity(couponCityList[position])
            true
        }
    }
}

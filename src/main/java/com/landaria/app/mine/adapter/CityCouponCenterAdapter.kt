/*
 * Binds each CouponCity to one row of a RecyclerView list, showing its city name as text.
 */
package com.landaria.app.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.mine.beans.CouponCity
import com.landaria.app.util.ResourceUtil
import com.landaria.app.util.StringUtil

class CityCouponCenterAdapter(listData: MutableList<CouponCity>) : BaseQuickAdapter<CouponCity, BaseViewHolder>(R.layout.item_rv_coupon_center_city, listData) {

    override fun convert(helper: BaseViewHolder, item: CouponCity) {
        helper.setText(R.id.tv_city_name, StringUtil.getEmptyString(item.city))
        // Both branches set a color on every bind, so a recycled row never keeps the previous
        // city's selection highlight.
        helper.setBackgroundColor(R.id.tv_city_name,
                if (item.selected){ ResourceUtil.getColor(R.color.color_ffe079) }else{
                    ResourceUtil.getColor(R.color.color_f8f8f8)})
    }
}

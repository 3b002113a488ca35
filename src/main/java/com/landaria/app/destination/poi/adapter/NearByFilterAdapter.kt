/*
 * Binds filter options to rows. Each row shows the option's mValue and shows a right-side icon
 * only for the selected option. Every bind is logged.
 */
package com.landaria.app.destination.poi.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.scanrecognition.model.KeyValueBean

/**
 * 附近页面-筛选器列表
 */
class NearByFilterAdapter(listData: List<KeyValueBean>) :
    BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_rv_nearby_filter_layout, listData) {

    override fun convert(helper: BaseViewHolder, item: KeyValueBean) {
        LogUtils.d("setData--convert---$item")
        helper.setText(R.id.tv_text, item.mValue)
        // Visibility follows selected on each bind, so changing selected and refreshing the item
        // moves the icon.
        helper.setVisible(R.id.iv_right, item.selected)
    }


}

/*
 * Binds each points record to a row whose label, sign and color come from its op value through
 * MineUtil, with the date from DateFormatUtil.
 */
package com.landaria.app.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.mine.beans.ContentX
import com.landaria.app.mine.util.MineUtil
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.ResourceUtil

class IntegralRecordListAdapter(listData: MutableList<ContentX>) : BaseQuickAdapter<ContentX, BaseViewHolder>(R.layout.item_rv_integral_record, listData) {

    var listData : MutableList<ContentX> = listData

    override fun convert(helper: BaseViewHolder, item: ContentX) {
        // A null extendInfo is passed as an empty string, so stringToJson never receives null.
        helper.setText(R.id.tv_method,MineUtil.getTextByKey(item.op)+ MineUtil.stringToJson(item.extendInfo ?: ""))
        helper.setText(R.id.tv_date,DateFormatUtil.convertTimeToString(item.createTime, 2))
        // Math.abs drops any sign stored in score, so the shown sign comes only from doScore.
        helper.setText(R.id.tv_score,MineUtil.doScore(item.op) +  Math.abs(item.score))
        helper.setTextColor(R.id.tv_score, ResourceUtil.getColor( if (MineUtil.doIsExchange(item.op)){ R.color.colorText }else{ R.color.color_ff5907 }))
    }
}

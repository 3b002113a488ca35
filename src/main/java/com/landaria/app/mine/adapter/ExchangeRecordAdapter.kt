/*
 * Binds each exchange record to a row with the commodity name, the creation time formatted by
 * DateFormatUtil, and the points spent.
 */
package com.landaria.app.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.mine.beans.ExchangeRecordBean
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.StringUtil

class ExchangeRecordAdapter(data: List<ExchangeRecordBean.ContentBean>?) : BaseQuickAdapter<ExchangeRecordBean.ContentBean, BaseViewHolder>(R.layout.item_exchange_record_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ExchangeRecordBean.ContentBean) {
        helper.setText(R.id.tv_commodity_name,StringUtil.getEmptyString(item.name))
        helper.setText(R.id.tv_date,DateFormatUtil.timeStamp2Date(StringUtil.getEmptyString(item.createdTime),2))
        // The score is shown with a leading minus sign, so a score of 200 reads as -200.
        helper.setText(R.id.tv_spending_points,"-"+"${item.score}")
    }
}

/*
 * Shows daily check-in entries with two layouts, chosen by each CheckInIntegralBean's item type:
 * type 1 for a day already checked in, type 2 for one not yet checked in.
 */
package com.landaria.app.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.mine.beans.CheckInIntegralBean

class IntegralCheckInListAdapter(data: List<CheckInIntegralBean>?, times: Int) : BaseMultiItemQuickAdapter<CheckInIntegralBean, BaseViewHolder>(data) {

    private val times: Int
    private val plusKey: String

    init {
        this.times = times
        addItemType(1, R.layout.item_check_in_layout)
        addItemType(2, R.layout.item_not_check_int_layout)
        plusKey = "+"
    }

    override fun convert(helper: BaseViewHolder, item: CheckInIntegralBean) {
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tv_score, "已签")
            }
            2 -> {
                // The points label adds basicScore and extendedScore, so 5 basic and 3 extended
                // points read "+8".
                helper.setText(R.id.tv_not_check_in_score, plusKey+ (item.basicScore + item.extendedScore).toString())
            }
        }
    }
}

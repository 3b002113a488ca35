/*
 * Puts FootPrintDetailsBean items in a list, one row each, inflated from
 * item_foot_print_related_layout.
 */
package com.landaria.app.destination.poi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean

/**
 * The list given here becomes the adapter's data.
 */
class PoiRelatedFootPrintAdapter(listData: List<FootPrintDetailsBean>) : BaseQuickAdapter<FootPrintDetailsBean, BaseViewHolder>(R.layout.item_foot_print_related_layout, listData) {
    override fun convert(helper: BaseViewHolder, item: FootPrintDetailsBean) {

    }
}

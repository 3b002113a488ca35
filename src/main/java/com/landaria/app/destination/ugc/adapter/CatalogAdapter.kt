/*
 * Renders a numbered directory row whose number colour and side marker follow the item's isChecked
 * flag. The adapter keeps no selection state of its own, so the look of a row comes entirely from
 * its bean at bind time.
 */
package com.landaria.app.destination.ugc.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.ugc.beans.CatalogBean
import com.landaria.app.util.StringUtil

/**
 * 目录
 */
class CatalogAdapter(listData: List<CatalogBean>) : BaseQuickAdapter<CatalogBean, BaseViewHolder>(R.layout.directory_item_layout, listData) {
    lateinit var sbNumber: StringBuilder


    override fun convert(helper: BaseViewHolder, item: CatalogBean) {
        val index = helper.adapterPosition
        // A fresh builder is made on each bind. The label is position + 1 followed by " 丨", so
        // position 0 reads "1 丨".
        sbNumber = StringBuilder()
        sbNumber.append(index + 1).append(" 丨")
        helper.setText(R.id.tv_number, sbNumber.toString())
        helper.setText(R.id.tv_content, StringUtil.getEmptyString(item.content))

        val isCheck = item.isChecked
        helper.setTextColor(R.id.tv_number, ContextCompat.getColor(helper.itemView.context, if (isCheck) R.color.colorYellowDef else R.color.colorText8))
        val viewTag = helper.getView<View>(R.id.view_tag)
        // INVISIBLE rather than GONE keeps the marker's space, so checked and unchecked rows line
        // up.
        viewTag.visibility = if (isCheck) View.VISIBLE else View.INVISIBLE
    }


}

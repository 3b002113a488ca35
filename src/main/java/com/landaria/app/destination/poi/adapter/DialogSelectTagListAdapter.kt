/*
 * Binds each Tag to a text cell showing its name, with null shown as empty text. The cell
 * background switches between a yellow selected shape and a grey unchecked shape.
 */
package com.landaria.app.destination.poi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.poi.model.Tag
import com.landaria.app.util.StringHelper

/**
 * 标签弹窗的列表
 */
class DialogSelectTagListAdapter(listData: List<Tag>) :
        BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_rv_select_tag_layout, listData) {

    override fun convert(helper: BaseViewHolder, item: Tag) {
        helper.setText(R.id.tv_content, StringHelper.nullToEmpty(item.name))

        // The background follows item.select on every bind, so toggling select and refreshing the
        // item updates the highlight.
        helper.setBackgroundRes(R.id.tv_content, if (item.select)
            R.drawable.bg_tag_yellow_selected
        else
            R.drawable.class_uncheck_grey_bg_shape)
    }

}

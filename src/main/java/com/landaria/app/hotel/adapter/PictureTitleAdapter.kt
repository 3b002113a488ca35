/*
 * Renders a strip of picture category titles from key-value items, where each item's selected flag
 * decides between a bold title with a visible divider and a normal title with the divider hidden.
 */
package com.landaria.app.hotel.adapter

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.scanrecognition.model.KeyValueBean
import com.landaria.app.util.StringUtil

class PictureTitleAdapter(pictures: List<KeyValueBean>) :
        BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_rv_picture_title, pictures) {

    var pictures: List<KeyValueBean> = pictures

    override fun convert(helper: BaseViewHolder, item: KeyValueBean) {
        helper.setText(R.id.tv_title, StringUtil.getEmptyString(item.mValue))

        val viewDivider = helper.getView<View>(R.id.view_divider)
        // Both states are set on every bind because rows are recycled, and INVISIBLE rather than
        // GONE keeps the divider's space reserved.
        viewDivider.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        helper.setTypeface(R.id.tv_title, if (item.selected) Typeface.defaultFromStyle(Typeface.BOLD)
        else Typeface.defaultFromStyle(Typeface.NORMAL))
    }
}

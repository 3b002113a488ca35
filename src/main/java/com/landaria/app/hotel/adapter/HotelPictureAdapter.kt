/*
 * Shows hotel pictures grouped by tag, each row with the tag name as a title and a nested
 * two-column grid of that tag's pictures drawn by InnerPictureAdapter. A new layout manager and
 * inner adapter are created on every bind.
 */
package com.landaria.app.hotel.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.pojo.TagPictureList
import com.landaria.app.util.StringUtil

class HotelPictureAdapter(pictures: List<TagPictureList>) : BaseQuickAdapter<TagPictureList, BaseViewHolder>(R.layout.item_rv_picture_layout, pictures) {
    var pictures: List<TagPictureList> = pictures

    override fun convert(helper: BaseViewHolder, item: TagPictureList) {
        helper.setText(R.id.tv_sub_picture_title, StringUtil.getEmptyString(item.name))
        val rvList: RecyclerView = helper.getView(R.id.rv_list)
        // Vertical scrolling is turned off so the outer list does all the scrolling and the grid
        // is measured to its full height.
        val layoutManager = object : GridLayoutManager(mContext, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        layoutManager.setAutoMeasureEnabled(true)
        rvList.setHasFixedSize(true)
        rvList.setLayoutManager(layoutManager)
        rvList.setAdapter(InnerPictureAdapter(item.listPt))
    }
}

/*
 * Treats each String in the list as an image source and loads it into the row's commodity image
 * through ImageLoaderUtils, using the adapter's mContext.
 */
package com.landaria.app.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.util.ImageLoaderUtils

class EarnMorePointsListAdapter(listData: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_earn_points_commodity, listData) {

    override fun convert(helper: BaseViewHolder, item: String) {
        ImageLoaderUtils.loadImage(mContext, item, helper.getView<ImageView>(R.id.iv_commodity_image))
    }
}

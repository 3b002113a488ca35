/*
 * Binds each ReleaseSuccessItemBean to a row that shows its icon and its name text.
 */
package com.landaria.app.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean
import com.landaria.app.util.StringUtil

class ShareAdapter(listData: List<ReleaseSuccessItemBean>) : BaseQuickAdapter<ReleaseSuccessItemBean, BaseViewHolder>(R.layout.item_recommend_friends_layout, listData) {
    override fun convert(helper: BaseViewHolder, item: ReleaseSuccessItemBean) {
        // imgUrl is used as a drawable resource id here, not loaded as a remote image.
        helper.setImageResource(R.id.iv_share, item.imgUrl)
        helper.setText(R.id.tv_content, StringUtil.getEmptyString(item.getmName()))
    }

}

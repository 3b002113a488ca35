/*
 * Shows scan-recognition categories as image tiles. Each tile's image and background switch
 * between two resources according to the item's selected flag.
 */
package com.landaria.app.tools.scanrecognition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.scanrecognition.model.KeyValueBean

class ClassificationAdapter(data_: List<KeyValueBean>):
    BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_scan_recognition_classification, data_) {
    override fun convert(helper: BaseViewHolder?, item: KeyValueBean?) {
        if (item == null) return
        // When selected, the image resource is item.mKey; otherwise it is item.mKey2. The
        // background switches between the dark and light tile shapes by the same flag.
        helper?.setImageResource(R.id.iv_img,if (item.selected) item.mKey else item.mKey2)
        helper?.setBackgroundRes(R.id.ll_bg,if (item.selected) R.mipmap.tools_classify_bg_dark else R.mipmap.tools_classify_bg_light)
    }
}

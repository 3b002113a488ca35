/*
 * Shows a horizontal strip of saved scan images in which the selected entry is highlighted. The
 * selected image gets a background drawable and a larger square size; the others have no
 * background.
 */
package com.landaria.app.tools.scanrecognition.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.scanrecognition.model.ScanHistory
import com.landaria.app.util.ImageLoaderUtils

class ScanRecognitionHistoryBottomImageAdapter (data: List<ScanHistory>):
    BaseQuickAdapter<ScanHistory, BaseViewHolder>(R.layout.item_scan_recognition_history_bottom_image_layout, data) {
    override fun convert(helper: BaseViewHolder?, item: ScanHistory?) {
        if (item == null) return
            // Assumes a non-null holder; a null helper would throw here.
            val iv_delete = helper!!.getView<ImageView>(R.id.iv_delete)
            // A resource id of 0 removes any background left over from a recycled, previously
            // selected view.
            iv_delete.setBackgroundResource(if (item.isSelected) R.drawable.bg_scan_recognition_history_bottom_image else 0)
            val layoutParam = iv_delete.layoutParams
            // Selected image is shown larger
            layoutParam.width = SizeUtils.dp2px(if (item.isSelected) 57f else 45f)
            layoutParam.height = SizeUtils.dp2px(if (item.isSelected) 57f else 45f)
            // Reassigning the params is what makes the view take the new size.
            iv_delete.layoutParams = layoutParam
            ImageLoaderUtils.loadLocalImage(iv_delete.context, item.imagePath, iv_delete)
    }
}

/*
 * Shows saved scan records with title, date and image. A tap on a row's delete icon removes that
 * record from the LitePal database by id straight away, with no confirmation step.
 */
package com.landaria.app.tools.scanrecognition.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.scanrecognition.model.ScanHistory
import com.landaria.app.util.ImageLoaderUtils
import org.litepal.LitePal

class ScanRecognitionHistoryTopAdapter(data: List<ScanHistory>):
    BaseQuickAdapter<ScanHistory, BaseViewHolder>(R.layout.item_scan_recognition_history_layout, data) {
    override fun convert(helper: BaseViewHolder?, item: ScanHistory?) {
            // After this check, helper is known to be non-null, so the later safe calls on it
            // always run.
            if (item == null || helper == null) return
            helper?.setText(R.id.tv_title,item.chineseName)
            helper?.setText(R.id.tv_date,item.saveDate)
            var iv = helper.getView<ImageView>(R.id.iv_img)
            ImageLoaderUtils.loadImage(iv.context, item.imagePath, iv)
            helper.getView<ImageView>(R.id.iv_delete).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Only the database row is deleted here; the adapter's data and the displayed
                    // row stay the same until the list is reloaded.
                    LitePal.delete(ScanHistory::class.java, item.id)
                }
            })
    }
}

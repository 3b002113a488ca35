/*
 * Renders scan-recognition results as a list. Each row shows the result name and a centre marker
 * when the result is selected. The last row gets its own background shape and no divider, while
 * other rows keep the background their layout started with. An arrow icon opens a web search for
 * the result's name in CommonWebActivity.
 */
package com.landaria.app.tools.scanrecognition.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.scanrecognition.model.ScanResultBean
import com.landaria.core.mvp.view.CommonWebActivity

class ScanResultListAdapter(data: List<ScanResultBean>, private val context: Context) :
    BaseQuickAdapter<ScanResultBean, BaseViewHolder>(R.layout.item_scan_result_layout, data) {
    override fun convert(helper: BaseViewHolder?, item: ScanResultBean?) {
        // The position is read before the null check; it is used only to detect the last row.
        val mPosition = helper!!.adapterPosition
        if (item == null) return

        helper.setText(R.id.tv_scan_result_text, item.name)
        // A null isSelected throws a NullPointerException instead of defaulting to hidden.
        helper.setVisible(R.id.im_center, item.isSelected?: throw NullPointerException())
        val rl = helper.getView<RelativeLayout>(R.id.rl_root)
        // The layout's original background is cached once per view in a tag keyed by rl_root. This
        // lets a recycled view that was last shown as the final row get it back.
        if (rl.getTag(R.id.rl_root) == null) rl.setTag(R.id.rl_root, arrayOf(rl.background))
        // With 4 items, only position 3 takes the last-item shape and hides its divider.
        if (mPosition == mData.size - 1) {
            rl.setBackgroundResource(R.drawable.shape_scan_last_item)
            helper.setVisible(R.id.view_divider, false)
        } else {
            // Restores the cached background that was saved on the first bind.
            rl.background = (rl.getTag(R.id.rl_root) as Array<*>)[0] as Drawable?
            helper.setVisible(R.id.view_divider, true)
        }
        helper.getView<ImageView>(R.id.iv_to_web).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // Opens a search for the item's name in CommonWebActivity through the "url" and
                // "title" extras. The name is encoded as a query value.
                val intent = Intent(context, CommonWebActivity::class.java)
                    .putExtra("url", "https://baike.baidu.com/search/none?word=" + Uri.encode(item.name))
                    .putExtra("title", "baike.baidu.com")

                // Started from the context passed to the constructor.
                context.startActivity(intent)
            }
        })

    }
}

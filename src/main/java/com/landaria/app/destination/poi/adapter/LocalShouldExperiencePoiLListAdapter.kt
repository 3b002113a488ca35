/*
 * A two-layout list adapter for ranked POIs. View type 0 is a single highlighted card always
 * labelled "TOP 1", with an HTML-rendered sketch. View type 1 is a row with a rank label for the
 * first ten positions, a ticket badge, a mention count and up to two tag chips. Both types load
 * item.picture into the same image view id. Each item's own type value chooses the layout.
 */
package com.landaria.app.destination.poi.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.ViewHelper

/**
 * 目的地详情-玩法-本地最值得体验的地方
 * 目的地详情-玩法-本地最值得体验的地方-更多
 */
class LocalShouldExperiencePoiLListAdapter(listData: List<PoiDetailsBean>) :
    BaseMultiItemQuickAdapter<PoiDetailsBean, BaseViewHolder>(listData) {

    /**
     * The item's type selects the layout: 0 maps to the item2 layout and 1 maps to the item3
     * layout.
     */
    init {
        addItemType(0, R.layout.layout_destination_module_mustswim_item2)
        addItemType(1, R.layout.layout_destination_module_mustswim_item3)
    }

    @SuppressLint("InflateParams")
    override fun convert(helper: BaseViewHolder, item: PoiDetailsBean) {
        // This is the adapter position, so any header rows added to the adapter count toward the
        // rank shown below.
        val position = helper.adapterPosition
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.tv_poi_name, item.name)
                helper.setText(R.id.tv_num, "TOP 1")

                val tv_destination = helper.getView<TextView>(R.id.tv_destination)
                // The sketch is treated as HTML markup, and it passes through getEmptyString
                // before rendering.
                ViewHelper.setTextFromHtml(StringUtil.getEmptyString(item.sketch), tv_destination)

                val context = helper.itemView.context
                ImageLoaderUtils.loadImage(
                    context,
                    item.picture,
                    helper.getView<ImageView>(R.id.riv)
                )
            }
            1 -> {
                helper.setText(R.id.tv_poi_name, item.name)
                // Positions 0 through 9 show a rank one higher than the position, so position 4
                // shows "TOP 5". From position 10 the label is hidden.
                if (position <= 9) {
                    helper.setVisible(R.id.rl_label, true)
                    helper.setText(R.id.tv_num, "TOP " + (position + 1))
                } else
                    helper.setVisible(R.id.rl_label, false)

                // The ticket badge appears only when tuniuPoiId is non-null and non-empty.
                helper.setVisible(
                    R.id.tv_is_ticket,
                    !TextUtils.isEmpty(item.tuniuPoiId)
                )//是否是同牛门票
                helper.setText(R.id.tv_number_of_mentioned, item.numberOfMentioned)
                val context = helper.itemView.context
                ImageLoaderUtils.loadImage(
                    context,
                    item.picture,
                    helper.getView<ImageView>(R.id.riv)
                )

                val tagSize = 2
                // Old tag views are cleared first, then null tags end the bind here. Otherwise at
                // most two tags are shown, e.g. 5 tags show the first 2.
                helper.getView<LinearLayout>(R.id.ll_tag).removeAllViews()
                val tags = item.tags ?: return
                val showSize = if (tags.size < tagSize) tags.size else tagSize
                val ll_tag = helper.getView<LinearLayout>(R.id.ll_tag)
                ll_tag.removeAllViews()
                for (i in 0 until showSize) {
                    // The tag view is inflated without a parent, so attributes on its root layout
                    // are not applied when it is added to ll_tag.
                    val contentViewTag = LayoutInflater.from(context)
                        .inflate(R.layout.layout_poi_tags_item, null)
                    val tvTag = contentViewTag.findViewById<TextView>(R.id.tv_tag)
                    tvTag.text = tags[i].name
                    ll_tag.addView(contentViewTag)

                }
            }
        }

    }
}

/*
 * Shows theme strategy rows with a title and a cover image. Tapping a row starts
 * ThemeStrategyDetailsActivity and passes the item id in the extras under "strategyId".
 */
package com.landaria.app.destination.ugc.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyDetailsActivity
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil

/**
 * 主题攻略列表
 *
 */
class ThemeStrategyListAdapter(listData: List<ThemeStrategyDetailsBean>) : BaseQuickAdapter<ThemeStrategyDetailsBean, BaseViewHolder> (R.layout.rv_item_theme_strategy_layout, listData) {

    override fun convert(helper: BaseViewHolder, item: ThemeStrategyDetailsBean) {
        helper.setText(R.id.tv_title,StringUtil.getEmptyString(item.title))
        ImageLoaderUtils.loadImage(helper.itemView.context,StringUtil.getEmptyString(item.surfacePicture), helper.getView<View>(R.id.iv_img) as ImageView)

        // The listener is set again on each bind and replaces the earlier one, so a recycled row
        // opens the item that is currently bound to it.
        helper.itemView.setOnClickListener {
            val mContext = helper.itemView.context
            val intent = Intent(mContext, ThemeStrategyDetailsActivity::class.java)
            val bundle = Bundle()
            // NEW_TASK lets startActivity work even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            bundle.putString("strategyId",item.id)
            intent.putExtras(bundle)
            helper.itemView.context.startActivity(intent)
        }
    }
}

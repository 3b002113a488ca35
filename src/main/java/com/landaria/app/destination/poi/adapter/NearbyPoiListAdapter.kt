/*
 * Binds nearby POI rows with several pieces of data. A distance line is computed from the
 * coordinates stored in Config to each item's Baidu coordinates. The title width depends on
 * whether a ticket id exists. A one-decimal score and a matching star rating are shown, with an
 * empty score treated as 0. The image is loaded from item.picture, and a flow layout shows at most
 * two tags. A new TagAdapter is built on each bind from the item's first two tags.
 */
package com.landaria.app.destination.poi.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.willy.ratingbar.ScaleRatingBar
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.poi.model.PoiTag
import com.landaria.app.util.DisplayHelper
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.Utils
import com.landaria.app.util.ViewHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import kotlin.collections.ArrayList

/**
 * 附近页面-面列表,也适用于附近页面列表-更多
 */
class NearbyPoiListAdapter(listData: List<PoiDetailsBean>) :
    BaseQuickAdapter<PoiDetailsBean, BaseViewHolder>(R.layout.item_rv_nearby_poi_layout, listData) {

    override fun convert(helper: BaseViewHolder, item: PoiDetailsBean) {
        val keyDistance = "距您大约"
        // The start point is read from Config on each bind, so rows pick up the latest stored
        // location when they rebind.
        val mStartLatLng = LatLng(
            Config.instance.baiDuLatLng.lat,
            Config.instance.baiDuLatLng.lng
        )
        val mEndLatLng = item.baiDuLatLng
        // The distance comes from DistanceUtil.getDistance between the two points, and
        // Utils.formatDistance turns it into the text after "距您大约".
        helper.setText(
            R.id.tv_distance,
            keyDistance + Utils.formatDistance(
                DistanceUtil.getDistance(mStartLatLng, mEndLatLng)
            )
        )

        val tv_title = helper.getView<TextView>(R.id.tv_title)
        // The ticket flag is passed so setMaxEms can size the title differently when a ticket
        // label shares the row.
        ViewHelper.setMaxEms(item.name, tv_title, !TextUtils.isEmpty(item.tuniuPoiId))
        //是否是同牛门票
        helper.setVisible(R.id.tv_label_ticket, !TextUtils.isEmpty(item.tuniuPoiId))
        val score = item.getmScore()
        // 没有评分时按 0 显示
        helper.setText(R.id.tv_score, DisplayHelper.getOneDigitDoubleFormat(if (TextUtils.isEmpty(score)) 0.0 else score.toDouble()))


        //加载图片
        ImageLoaderUtils.loadImage(
            helper.itemView.context,
            StringUtil.getEmptyString(item.picture),
            helper.getView(R.id.iv_image)
        )

        //设置进度条
        val ratingBar = helper.getView<ScaleRatingBar>(R.id.star_score)
        // The stars use the same rule as the score text: an empty score gives 0 stars, otherwise
        // the parsed float.
        val ratingNum = if (TextUtils.isEmpty(item.getmScore())) {
            0.0f
        } else {
            item.getmScore().toFloat()
        }
        ratingBar.rating = ratingNum


        //标签列表-2个
        val tagFlowLayout = helper.getView(R.id.tf_flow_layout) as TagFlowLayout

        val mListDate = item.tags
        //从中取出最多2个标签
        val data = if (mListDate != null) {
            //取前面2个
            if (mListDate.size > 2) {
                // This takes a view of the first two tags, so 5 tags show only the first 2.
                mListDate.subList(0, 2)
            } else {
                //如果小于2则都显示
                mListDate
            }
        } else
            ArrayList()
        // A new adapter is created on every bind, so a recycled row never keeps the previous
        // item's tags.
        tagFlowLayout.adapter = object : TagAdapter<PoiTag>(data) {

            override fun getView(parent: FlowLayout, position: Int, poiTag: PoiTag): View {
                // Inflating against tagFlowLayout with attach false keeps the label's layout
                // params without adding it to the layout twice.
                val tv = LayoutInflater.from(mContext)
                    .inflate(R.layout.label_item_layout, tagFlowLayout, false) as TextView
                tv.text = StringUtil.getEmptyString(poiTag.name)
                return tv
            }
        }








    }
}

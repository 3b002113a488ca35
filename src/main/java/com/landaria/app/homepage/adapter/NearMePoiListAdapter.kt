/*
 * Binds nearby points of interest into list rows. Each row shows the name, a picture, a label that
 * appears only when tuniuPoiId is non-empty, and the distance from the user's stored Baidu
 * position to the item. Tapping a row opens the detail screen for that item.
 */
package com.landaria.app.homepage.adapter

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.destination.poi.PoiDetailActivity
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.Utils

class NearMePoiListAdapter(listData: List<PoiDetailsBean>) :
        BaseQuickAdapter<PoiDetailsBean, BaseViewHolder>(R.layout.item_rv_attractions_near_me_layout, listData) {

    /**
     * Prefix placed before the formatted distance text in tv_distance.
     */
    private val keyDistance = "距您约"

    override fun convert(helper: BaseViewHolder, item: PoiDetailsBean) {
        helper.setText(R.id.tv_title, StringUtil.getEmptyString(item.name))
        helper.setText(R.id.tv_distance, StringUtil.getEmptyString(item.name))

        // 实景图
        val imageView = helper.getView<ImageView>(R.id.image_view)
        ImageLoaderUtils.loadImage(helper.itemView.context, item.picture, imageView)

        // 标签
        helper.setVisible(R.id.tv_label, !TextUtils.isEmpty(item.tuniuPoiId))

        // 计算距离
        val endLatLng = item.baiDuLatLng
        // The user's position as it stands when the row is bound (MainActivity's fix comes after inflation).
        val startLatLng = LatLng(Config.instance.baiDuLatLng.lat, Config.instance.baiDuLatLng.lng)
        // DistanceUtil gives the straight-line distance in meters from the user's position to
        // this item's coordinates.
        helper.setText(R.id.tv_distance, keyDistance + Utils.formatDistance(DistanceUtil.getDistance(startLatLng, endLatLng)))
        // Each bind sets a fresh listener that captures this item, so a recycled row opens the
        // item it currently shows. The id is passed to PoiDetailActivity under the "poiId" extra
        // key.
        helper.itemView.setOnClickListener {
            val intent = Intent(helper.itemView.context, PoiDetailActivity::class.java)
            intent.putExtra("poiId", item.id)
            helper.itemView.context.startActivity(intent)
        }
    }
}

/*
 * Binds each hotel row of the map list: name, a distance label computed from the hotel's
 * coordinates, the first picture and the review block. The start price may arrive later. When it
 * is missing or zero, both price views are hidden and the presenter is asked for it through a
 * callback. The row's itemView tag records which item the row currently shows, so a late callback
 * only redraws a row still bound to that hotel. The loaded price is stored on the item, so later
 * binds draw it without a new request.
 */
package com.landaria.app.map.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.app.hotel.view.widget.HotelCommonPriceView
import com.landaria.app.map.prsenter.MapExploreTheSurroundingsPresenter
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.Utils
import com.landaria.app.util.ViewHelper
import com.landaria.core.definition.ValueConsumer

class MapHotelListAdapter(listData: List<HotelDetail>, var mPresenter: MapExploreTheSurroundingsPresenter)
    : BaseQuickAdapter<HotelDetail, BaseViewHolder>(R.layout.item_rv_map_hotel_layout, listData) {
    override fun convert(helper: BaseViewHolder, item: HotelDetail) {
        helper.setText(R.id.tv_hotel_name, StringUtil.getEmptyString(item.chineseName))
        // Latitude and longitude must be non-null here, since the non-null assertions throw during
        // binding otherwise.
        helper.setText(R.id.tv_distance, Utils.getDistance("距您直线",
                LatLng(item.latitude!!,
                        item.longitude!!)))
        // A null or empty picture list yields an empty URL, and the loader is still given the
        // default hotel image resource.
        val imgUrl =
            if (item.pictures?.isNotEmpty() == true) { item.pictures[0].path }
            else { "" }
        ImageLoaderUtils.loadImage(mContext, imgUrl,
                helper.getView<ImageView>(R.id.iv_hotel_img),
                R.mipmap.ic_hotel_detail_img_default)
        showStartPrice(helper, item)
        showStats(helper, item)
    }

    private fun showStartPrice(helper: BaseViewHolder, item: HotelDetail) {
        // The tag is set before either branch, so a callback from an earlier bind of this recycled
        // row finds a different item and does nothing.
        helper.itemView.setTag(R.id.priceView, item)
        if (item.fakeStartPrice == null || item.fakeStartPrice == 0.0) {
            // No start price yet: hide both price views and load it from the presenter
            val priceView = helper.getView<HotelCommonPriceView>(R.id.priceView)
            // INVISIBLE keeps the price area's space while loading, whereas showRealPrice uses
            // GONE once the outcome is known.
            priceView.visibility = View.INVISIBLE
            val tvNoPrice = helper.getView<TextView>(R.id.tv_no_price)
            tvNoPrice.visibility = View.INVISIBLE
            // hotelId must be non-null, or the assertion throws before any request is made.
            mPresenter.getStarPriceByHotelID(item.hotelId!!,
                    object : ValueConsumer<Double> {
                        override fun accept(price: Double) {
                            // The price is cached on the item even if the row has since been
                            // rebound, so a later bind of this hotel goes straight to
                            // showRealPrice.
                            item.fakeStartPrice = price
                            // Identity comparison against the tag, because only the exact item
                            // object bound last to this row counts.
                            if (helper.itemView.getTag(R.id.priceView) === item) {
                                showRealPrice(helper, item)
                            }
                        }
                    })
        } else {
            showRealPrice(helper, item)
        }
    }

    private fun showRealPrice(helper: BaseViewHolder, item: HotelDetail) {
        val priceView = helper.getView<HotelCommonPriceView>(R.id.priceView)
        val tvNoPrice = helper.getView<TextView>(R.id.tv_no_price)
        LogUtils.d("showRealPrice--000--" + item.fakeStartPrice)
        // Only a positive price shows the price view. If the presenter returns 0.0, the no-price
        // text is shown, and the next bind requests again because zero counts as missing.
        if (item.fakeStartPrice!! > 0) {
            LogUtils.d("showRealPrice--111--" + item.fakeStartPrice)
            priceView.visibility = View.VISIBLE
            tvNoPrice.visibility = View.GONE
            priceView.setPrice(item.fakeStartPrice!!.toDouble(), false, false)
        } else {
            LogUtils.d("showRealPrice--222--" + item.fakeStartPrice)
            priceView.visibility = View.GONE
            tvNoPrice.visibility = View.VISIBLE
        }
    }

    private fun showStats(helper: BaseViewHolder, item: HotelDetail) {
        val llScore = helper.getView<LinearLayout>(R.id.ll_score)
        val comments = item.statistics.comments
        // With at least one review, the score, its rating suffix and " / starName" are shown. An
        // empty starName clears the type text.
        if (comments > 0) {
            llScore.visibility = View.VISIBLE
            helper.setText(R.id.tv_comments, comments.toString() + "条点评")
            helper.setText(R.id.tv_hotel_score, item.statistics.commentsScore.toString())
            ViewHelper.setTextRating(item.statistics.commentsScore.toFloat(),
                    helper.getView<TextView>(R.id.tv_hotel_score_suffix))
            helper.setText(R.id.tv_hotel_type,
                    if (!TextUtils.isEmpty(item.starName)) " / " + item.starName else "")
        } else if (comments <= 0) {
            // Without reviews, the score block is removed and the type text gets the no-review
            // prefix before the star name, or stays empty if there is no star name.
            llScore.visibility = View.GONE
            helper.setText(R.id.tv_hotel_type,
                    if (!TextUtils.isEmpty(item.starName)) "暂无评价 / " + item.starName else "")
        }
    }
}

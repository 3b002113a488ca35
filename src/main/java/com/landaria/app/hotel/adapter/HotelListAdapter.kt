/*
 * Binds hotel search results into rows with the Chinese name, a straight-line distance label, a
 * picture with a default placeholder, the price as an integer and a star-rating text. Tapping a
 * row routes to the hotel detail screen with the hotel id, a newly created check-in/check-out date
 * object and the name. showStats and showRealStats handle comment statistics together. When an
 * item has no statistics yet, the score block is hidden while the presenter fetches them. The
 * result is stored on the item, so later binds render it directly without another request.
 */
package com.landaria.app.hotel.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.poi.model.CommonStatistics
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.hotel.model.HotelListInfo
import com.landaria.app.hotel.presenter.FilterHotelPresenter
import com.landaria.app.hotel.view.widget.HotelCommonPriceView
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.Utils
import com.landaria.app.util.ViewHelper
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.router.Router

class HotelListAdapter(listData: List<HotelListInfo>, var mPresenter: FilterHotelPresenter
) : BaseQuickAdapter<HotelListInfo, BaseViewHolder>(R.layout.item_rv_hotel_list_layout, listData) {
    /**
     * Keeps the list given to the constructor; it is assigned in init and is a separate reference
     * from the base adapter's data.
     */
    var listData: List<HotelListInfo>

    init {
        this.listData = listData
    }

    protected override fun convert(helper: BaseViewHolder, item: HotelListInfo) {
        helper.setText(R.id.tv_hotel_name, StringUtil.getEmptyString(item.chineseName))
        // The distance text is built from the prefix 距您直线 and the hotel's latitude and longitude.
        helper.setText(R.id.tv_distance, Utils.getDistance("距您直线", LatLng(item.latitude, item.longitude)))
        ImageLoaderUtils.loadImage(mContext, item.picture, helper.getView<ImageView>(R.id.iv), R.mipmap.ic_hotel_detail_img_default)

        val priceText = helper.getView<HotelCommonPriceView>(R.id.priceView)
        // The price is truncated to an integer, so 188.8 is shown as "188".
        priceText.tvPrice.text = item.price.toInt().toString()
        // An empty starName gives an empty label; otherwise the text reads "暂无评价 / " followed by
        // the star name, e.g. "暂无评价 / 四星".
        helper.setText(R.id.tv_hotel_type, if (TextUtils.isEmpty(item.starName)) "" else "暂无评价 / " + item.starName)

        // The listener is set again on every bind, so a recycled row always navigates with the
        // item currently bound to it.
        helper.itemView.setOnClickListener { view ->
            run {
                Router.build("/hotel/hotel_detail")
                        .withLong("mHotelID", item.hotelId.toLong())
                        .withSerializable("mInOutDate", CheckinCheckoutDate.newInstance())
                        .withString("mHotelName", item.chineseName)
                        .navigation(mContext)
            }
        }
    }

    private fun showStats(helper: BaseViewHolder, item: HotelListInfo) {
        // Until statistics arrive, both the score block and the type label stay hidden, so no
        // stale score from a recycled row is shown.
        if (item.statistics == null) {
            helper.getView<LinearLayout>(R.id.ll_score).visibility = View.GONE
            helper.setVisible(R.id.tv_hotel_type, false)
            mPresenter!!.getStatsByHotelId(item.hotelId.toLong(), object : ValueConsumer<CommonStatistics> {
                override fun accept(commonStatistics: CommonStatistics) {
                    // Caching the fetched statistics on the item means a later bind of the same
                    // item takes the else branch and makes no request.
                    item.statistics = commonStatistics
                    showRealStats(helper, item)
                }
            }
            )
        } else {
            showRealStats(helper, item)
        }
    }

    private fun showRealStats(helper: BaseViewHolder, item: HotelListInfo) {
        val llScore: LinearLayout = helper.getView(R.id.ll_score)
        // Fallback label used when starName is empty in either branch.
        val typeStr = ""
        helper.setText(R.id.tv_hotel_type, "")
        // With comments = 12 and commentsScore = 4.5, the score block shows "12条点评" and "4.5", and
        // the type reads " / 五星". With 0 comments, the block is hidden and the type reads "暂无评价 /
        // 五星".
        if (item.statistics.comments > 0) {
            llScore.setVisibility(View.VISIBLE)
            helper.setVisible(R.id.tv_hotel_type, true)
            helper.setText(R.id.tv_comments, item.statistics.comments.toString() + "条点评")
            helper.setText(R.id.tv_hotel_score, (item.statistics.commentsScore).toString())
            ViewHelper.setTextRating(item.statistics.commentsScore.toFloat(), helper.getView<TextView>(R.id.tv_hotel_score_suffix))
            helper.setText(R.id.tv_hotel_type, if (TextUtils.isEmpty(item.starName)) typeStr else " / " + item.starName)
        } else {
            llScore.setVisibility(View.GONE)
            helper.setVisible(R.id.tv_hotel_type, true)
            helper.setText(R.id.tv_hotel_type, if (TextUtils.isEmpty(item.starName)) typeStr else "暂无评价 / " + item.starName)
        }
    }
}

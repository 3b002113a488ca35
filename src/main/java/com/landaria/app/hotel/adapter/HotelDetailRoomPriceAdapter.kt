/*
 * Shows the rate plans of one room as rows with name, bed info, cancellation policy name and
 * price, and turns a tap on a row's booking area into an event. setNewData(RoomDetail) stores the
 * room and caches the full plan list. It then passes either every plan or only those inside the
 * room filter's price range to the base adapter. The tap posts a BeforeBookRoomEvent on the
 * default EventBus that pairs the stored room with the tapped plan. setNewData(RoomDetail) must
 * run before any row can be tapped, because mRoomDetail is lateinit.
 */
package com.landaria.app.hotel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.event.BeforeBookRoomEvent
import com.landaria.app.hotel.model.RatePlanInfo
import com.landaria.app.hotel.model.RoomDetail
import org.greenrobot.eventbus.EventBus

class HotelDetailRoomPriceAdapter : BaseQuickAdapter<RatePlanInfo, BaseViewHolder>(R.layout.item_hotel_detail_room_price_detail) {

    override fun convert(helper: BaseViewHolder, item: RatePlanInfo) {

        helper.getView<TextView>(R.id.tv_room_name).text = item.name
        helper.getView<TextView>(R.id.tv_room_info).text = "${item.bedInfo}"
        helper.getView<TextView>(R.id.tv_cancel_info).text = "${item.cancel.name}"
        // toInt() truncates the price rather than rounding, so 299.9 is shown as "299".
        helper.getView<TextView>(R.id.tv_price).text = "${item.ratePrice.toInt()}"

        val dividerView = helper.getView<View>(R.id.divider_view)
        // The divider is hidden only on the row whose position equals the last data index; with 3
        // plans, position 2 hides it and positions 0 and 1 show it.
        dividerView.visibility = if (helper.layoutPosition == mData.size - 1) View.GONE else View.VISIBLE

        helper.getView<View>(R.id.ll_start_book).setOnClickListener {
            sendBeforeBookRoomEvent(item)
        }
    }

    private lateinit var mRoomDetail: RoomDetail
    /**
     * Holds the unfiltered plan list from the most recent setNewData(RoomDetail) call.
     */
    private var mOriginData: List<RatePlanInfo>? = null

    /**
     * 设置值
     * @param roomDetail 房间详情
     */
    fun setNewData(roomDetail: RoomDetail) {
        mRoomDetail = roomDetail
        //原始数据
        val data = roomDetail.ratePlanInfoList
        //过滤信息
        val filterInfo = roomDetail.roomFilterInfo

        //缓存原始数据
        mOriginData = data

        // A missing filter or a filter without a price range shows every plan unchanged.
        if (filterInfo?.priceRange == null) {
            setNewData(data)
        }else {
            val realData = mutableListOf<RatePlanInfo>()
            val priceRange = filterInfo.priceRange
            data.forEach {
                val price = it.ratePrice
                // Both bounds are inclusive: with range 200–400, a plan priced 400 is kept and one
                // priced 401 is dropped.
                if (price >= priceRange.startPrice && price <= priceRange.endPrice) {
                    realData.add(it)
                }
            }
            // This calls the base adapter's list overload, not this method, so it does not
            // recurse.
            setNewData(realData)
        }
    }

    /**
     * 发送前往订房填写EventBus事件
     * @param ratePlanInfo RatePlanInfo
     */
    private fun sendBeforeBookRoomEvent(ratePlanInfo: RatePlanInfo) {
        EventBus.getDefault().post(BeforeBookRoomEvent(mRoomDetail!!, ratePlanInfo))
    }
}

/*
 * A bottom sheet that shows the charge breakdown for a hotel order. It lists the room name, the
 * stay dates, the unit price times nights times rooms, the bed description and the total. setData
 * fills the views and stores its three inputs so that refreshData can redraw from them, so setData
 * has to be called first. Both confirm targets simply dismiss the sheet.
 */
package com.landaria.app.hotel.view.dialog

import android.content.Context
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.model.HotelPriceDetail
import com.landaria.app.hotel.model.RatePlanInfo
import com.landaria.app.hotel.model.RoomDetail
import com.landaria.app.util.DisplayHelper
import com.landaria.app.widget.BottomUpDialog

class HotelFillInOrderChargeDetailDialog(context: Context): BottomUpDialog(context) {

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_hotel_info1)
    lateinit var tvHotelInfo: TextView

    @BindView(R.id.tv_check_in_check_out_date)
    lateinit var tvInOutDate: TextView

    @BindView(R.id.tv_price_detail)
    lateinit var tvPriceDetail: TextView

    @BindView(R.id.tv_sum_price)
    lateinit var tvSumPrice: TextView

    private lateinit var mRoomDetail: RoomDetail
    private lateinit var mRatePlanInfo: RatePlanInfo
    private lateinit var mPriceDetail: HotelPriceDetail

    override fun layoutResID(): Int {
        return R.layout.dialog_hotel_fill_in_order_price_detail
    }

    fun setData(roomDetail: RoomDetail, ratePlanInfo: RatePlanInfo, priceDetail: HotelPriceDetail) {
        tvTitle.text = roomDetail.roomNameCn
        tvInOutDate.text = DisplayHelper.getHotelOrderCheckInAndOutDateNightsDisplay(priceDetail.inOutDate)
        // Prices are cut to whole numbers by toInt, not rounded. For example, a unit price of
        // 399.9 for 2 nights and 1 room shows as "¥ 399 x 2 x 1".
        tvPriceDetail.text = "\u00a5 ${priceDetail.unitPrice.toInt()} x ${priceDetail.sleepNight} x ${priceDetail.roomCount}"

        tvHotelInfo.text = roomDetail.bedDescription + " 有WiFi"
        tvSumPrice.text = priceDetail.sumPrice.toInt().toString()

        mRoomDetail = roomDetail
        mRatePlanInfo = ratePlanInfo
        mPriceDetail = priceDetail
    }

    /**
     * This reuses the last inputs given to setData. Calling it before setData throws
     * UninitializedPropertyAccessException, because the fields are lateinit.
     */
    fun refreshData() {
        setData(mRoomDetail, mRatePlanInfo, mPriceDetail)
    }

    @OnClick(R.id.tv_confirm, 2131362339)
    fun onConfirm() {
        dismiss()
    }
}

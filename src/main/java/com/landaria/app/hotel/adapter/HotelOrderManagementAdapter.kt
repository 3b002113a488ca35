/*
 * Lists hotel orders with picture, hotel name, room name with booked-room count, a stay-dates
 * text, the total price and status-specific action buttons. showOperations resets three
 * OrderOperationView slots on each bind. It then fills them from the order status and colors the
 * status name. Action taps are forwarded to mOpListener with the chosen operation and the order.
 * In convert, the second click listener on fl_item_root replaces the first, so a row tap opens the
 * order detail activity rather than calling mItemListener.
 */
package com.landaria.app.hotel.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.landaria.app.R
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.hotel.view.widget.OrderOperationView
import com.landaria.app.ticket.adapter.OrderManagementAdapter
import com.landaria.app.util.DisplayHelper
import com.landaria.app.util.JumpUtils
import com.landaria.app.util.NetImageLoader
import com.landaria.app.util.ViewHelper
import com.landaria.core.definition.PairConsumer
import com.landaria.core.definition.ValueConsumer

class HotelOrderManagementAdapter : BaseQuickAdapter<HotelOrderInfo, BaseViewHolder> {

    private val mOpListener: PairConsumer<OrderOperationView.Operation, HotelOrderInfo>
    private val mItemListener: ValueConsumer<HotelOrderInfo>
    /**
     * Its context is cast to Activity when a row is tapped, so the list must be hosted in an
     * Activity context.
     */
    private val rv: RecyclerView

    constructor(rv: RecyclerView, mOpListener: PairConsumer<OrderOperationView.Operation, HotelOrderInfo>,
                mItemListener: ValueConsumer<HotelOrderInfo>) : super(R.layout.item_order_management_hotel_order) {
        this.rv = rv
        this.mOpListener = mOpListener
        this.mItemListener = mItemListener
    }

    override fun convert(helper: BaseViewHolder,
                         hotelOrderInfo: HotelOrderInfo) {
        showOperations(helper, hotelOrderInfo)

        val ivPicture: RoundedImageView = helper.getView(R.id.iv_picture)
        NetImageLoader.loadNoBaseImage(hotelOrderInfo.picture, ivPicture, R.mipmap.ic_hotel_list_default_img)

        val tvHotelName = helper.getView<TextView>(R.id.tv_hotel_name)
        val hotelInfo = hotelOrderInfo.hotelInfo
        tvHotelName.text = hotelInfo?.hotelName

        val tvHotelInfo = helper.getView<TextView>(R.id.tv_hotel_info)
        // Falls back to "房间" when hotelInfo is null or has no room name.
        val roomName = hotelInfo?.roomName ?: "房间"
        // A negative bookNum is shown as 0: -1 gives "房间  0间" and 2 gives "房间  2间".
        tvHotelInfo.text = "$roomName  ${if (hotelOrderInfo.bookNum < 0) 0 else (hotelOrderInfo.bookNum)}间"
        helper.getView<TextView>(R.id.tv_checkin_chekout_date).text = DisplayHelper.getHotelOrderCheckInAndOutDateNightsDisplay(hotelOrderInfo.checkIn,
                hotelOrderInfo.checkOut)

        helper.getView<FrameLayout>(R.id.fl_item_root).setOnClickListener { mItemListener.accept(hotelOrderInfo) }

        val tvSumPrice = helper.getView<TextView>(R.id.tv_sum_price)
        
        // Only a positive total is shown, prefixed with "¥ "; a zero or negative total leaves the
        // price text empty.
        if (hotelOrderInfo.userSumPrice > 0) {
            tvSumPrice.text = "¥ " + hotelOrderInfo.userSumPrice
        } else {
            tvSumPrice.text = ""
        }
        // This replaces the listener set earlier on the same view, so a row tap opens the order
        // detail with the order id and false.
        helper.getView<FrameLayout>(R.id.fl_item_root).setOnClickListener { JumpUtils.jumpToHotelOrderDetailActivity(rv.context as Activity, hotelOrderInfo.orderId, false) }
    }

    private fun showOperations(helper: BaseViewHolder, orderInfo: HotelOrderInfo) {
        val oov1 = helper.getView<OrderOperationView>(R.id.oov1)
        val oov2 = helper.getView<OrderOperationView>(R.id.oov2)
        val oov3 = helper.getView<OrderOperationView>(R.id.oov3)
        val tvStateName = helper.getView<TextView>(R.id.tv_state_name)

        // Reset is needed because rows are recycled. oov1 becomes INVISIBLE so it keeps its space,
        // while oov2 and oov3 are removed from layout until a branch fills them. A status that
        // matches no branch leaves all slots hidden and the state text as the recycled view had
        // it.
        oov1.visibility = View.INVISIBLE
        oov2.visibility = View.GONE
        oov3.visibility = View.GONE

        // Waiting for payment is red with a pay action. Confirming, confirmed and completed are
        // black with rebook. Failed and canceled are gray with rebook. Refund states add a
        // refund-progress action, gray only once refunded.
        when (orderInfo.statusValue) {
            HotelOrderInfo.STATUS_WAIT_FOR_PAY -> {
                //待支付: 显示去支付
                setStateText(tvStateName, orderInfo, OrderManagementAdapter.FONT_COLOR_RED)
                oov1.fillData(OrderOperationView.Operation.GO_PAYMENT, orderInfo, mOpListener!!)
            }
            HotelOrderInfo.STATUS_HOTEL_CONFIRMING, HotelOrderInfo.STATUS_HOTEL_CONFIRM_SUCCESS -> {
                setStateText(tvStateName, orderInfo, OrderManagementAdapter.FONT_COLOR_BLACK)
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, orderInfo, mOpListener)
            }
            HotelOrderInfo.STATUS_HOTEL_CONFIRM_FAILURE, HotelOrderInfo.STATUS_CANCELED -> {
                setStateText(tvStateName, orderInfo, OrderManagementAdapter.FONT_COLOR_GRAY)
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, orderInfo, mOpListener!!)
            }
            HotelOrderInfo.STATUS_COMPLETE -> {
                setStateText(tvStateName, orderInfo, OrderManagementAdapter.FONT_COLOR_BLACK)
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, orderInfo, mOpListener!!)
                // The comment action appears only for completed orders that have not been
                // commented on yet.
                if (orderInfo.isUnComment) {
                    oov2.fillData(OrderOperationView.Operation.GO_COMMENT, orderInfo, mOpListener!!)
                }
            }
            HotelOrderInfo.STATUS_REFUND_AUDITING, HotelOrderInfo.STATUS_REFUNDING, HotelOrderInfo.STATUS_REFUND_FAILURE -> {
                setStateText(tvStateName, orderInfo, OrderManagementAdapter.FONT_COLOR_BLACK)
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, orderInfo, mOpListener!!)
                oov2.fillData(OrderOperationView.Operation.REFUND_PROGRESS, orderInfo, mOpListener!!)
            }
            HotelOrderInfo.STATUS_REFUNDED -> {
                setStateText(tvStateName, orderInfo, OrderManagementAdapter.FONT_COLOR_GRAY)
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, orderInfo, mOpListener!!)
                oov2.fillData(OrderOperationView.Operation.REFUND_PROGRESS, orderInfo, mOpListener!!)
            }
        }
    }

    /**
     * Writes the order's state name and sets its color as a raw color int.
     */
    private fun setStateText(tv: TextView, orderInfo: HotelOrderInfo, color: Int) {
        ViewHelper.setText(tv, orderInfo.orderStateName)
        ViewHelper.setTextColorInt(tv, color)
    }
}

/*
 * Extends the shared order-detail pair with payment: startPrepay takes an order number and the
 * order, Alipay payment takes a prepay string and WeChat payment takes a WeChatPrePayInfo. The
 * view gets nullable prepay data for each channel and an Alipay success flag with a message.
 */
package com.landaria.app.hotel.contract

import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.ticket.model.WeChatPrePayInfo

interface HotelOrderPaymentContract {

    interface Presenter : CommonHotelOrderContract.Presenter {

        fun startPrepay(ticketOrderNo: String, hotelOrderInfo: HotelOrderInfo)
        fun performPaymentInAlipay(prePayInfo: String)
        fun performPaymentInWechat(prePayInfo: WeChatPrePayInfo)
    }

    interface View : CommonHotelOrderContract.View {
        fun onAlipayPrepayResult(payInfo: String?)
        fun onWeChatPrepayResult(payInfo: WeChatPrePayInfo?)
        fun onAlipayPaymentResult(success: Boolean, message: String?)
    }
}

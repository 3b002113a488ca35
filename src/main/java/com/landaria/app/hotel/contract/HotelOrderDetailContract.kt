/*
 * Extends the shared order-detail pair with cancellation by order id and a payment qualification
 * check, each with its own callback; the check reports only a possibly null order, with no
 * ResultType.
 */
package com.landaria.app.hotel.contract

import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.core.fetch.ResultType

interface HotelOrderDetailContract {

    interface Presenter : CommonHotelOrderContract.Presenter {

        fun cancelOrder(orderId: String)
        fun checkPaymentQualification()
    }

    interface View : CommonHotelOrderContract.View {

        fun onCancelOrderResult(hotelOrderInfo: HotelOrderInfo?, resultType: ResultType)
        fun onCheckPaymentQualificationResult(hotelOrderInfo: HotelOrderInfo?)
    }
}

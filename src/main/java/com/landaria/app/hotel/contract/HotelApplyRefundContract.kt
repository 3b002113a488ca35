/*
 * Pairs a refund request, made by order id and reason text, with a view callback that gets back a
 * possibly null order.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.core.mvp.view.BaseView

interface HotelApplyRefundContract {

    interface View : BaseView {

        fun onRefundResult(hotelOrderInfo: HotelOrderInfo?)
    }

    interface Presenter : IPresenter {

        fun applyRefund(orderId: String, reason: String)
    }
}

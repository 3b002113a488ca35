/*
 * Declares the shared order-detail pair: getOrderDetail takes no arguments, and the view receives
 * a possibly null order with a ResultType.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseView

interface CommonHotelOrderContract {

    interface Presenter : IPresenter {
        fun getOrderDetail()
    }

    interface View : BaseView {
        fun onGetOrderDetailResult(hotelOrderInfo: HotelOrderInfo?, resultType: ResultType)
    }
}

/*
 * Pairs order placement, driven by a single OrderHotelParams object, with a view callback that
 * gets a possibly null order and a ResultType.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.hotel.model.pojo.OrderHotelParams
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseView

interface HotelFillInOrderContract {

    interface Presenter : IPresenter {

        fun orderHotel(params: OrderHotelParams)
    }

    interface View : BaseView {

        fun onOrderHotelResult(hotelOrderInfo: HotelOrderInfo?, resultType: ResultType)
    }
}

package com.landaria.app.hotel.contract

import lib.mvp.presenter.base.contract.LocalDictParser
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.hotel.model.pojo.OrderHotelParams
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseView

interface HotelFillInOrderContract {

    interface Presenter : LocalDictParser {

        fun orderHotel(params: OrderHotelParams)
    }

    interface View : BaseView {

        /**
         * The created order comes back together with the result type.
         */
        fun onOrderHotelResult(hotelOrderInfo: HotelOrderInfo, resultType: ResultType)
    }
}

package com.landaria.app.hotel.contract

import lib.mvp.presenter.base.contract.LocalDictParser
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseView

/**
 * The order-detail, payment and refund-progress contracts extend this shared pair.
 */
interface CommonHotelOrderContract {

    interface Presenter : LocalDictParser {
        fun getOrderDetail()
    }

    interface View : BaseView {
        /**
         * The resultType lets one callback report different outcomes of the fetch.
         */
        fun onGetOrderDetailResult(hotelOrderInfo: HotelOrderInfo, resultType: ResultType)
    }
}

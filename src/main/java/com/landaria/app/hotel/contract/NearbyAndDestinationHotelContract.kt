package com.landaria.app.hotel.contract

import lib.mvp.presenter.base.contract.LocalDictParser
import com.landaria.app.hotel.model.YbbHotelSearchWrappedData
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseView

interface NearbyAndDestinationHotelContract {

    interface View : BaseView {

        fun onRefreshSuccessResult(data: YbbHotelSearchWrappedData)

        /**
         * Only this load path reports a ResultType.
         */
        fun onAsrLoadMoreHotelsResult(data: YbbHotelSearchWrappedData, resultType: ResultType)
    }

    interface Presenter : LocalDictParser {

         fun refreshHotels()

        fun loadMoreHotels()

        fun asrLoadMoreHotels()

        /**
         * The price is delivered through the consumer, not through a View callback.
         */
        fun getStarPriceByHotelID(hotelId: Long, consumer: ValueConsumer<Double>)
    }
}

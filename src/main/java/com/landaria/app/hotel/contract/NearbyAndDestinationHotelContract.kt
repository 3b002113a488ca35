/*
 * Declares refresh, load-more and asrLoadMoreHotels calls that take no arguments, plus a per-hotel
 * star price lookup that answers through a ValueConsumer<Double> instead of a view callback. The
 * view has a refresh success callback and an asrLoadMoreHotels result that carries a ResultType.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.hotel.model.YbbHotelSearchWrappedData
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseView

interface NearbyAndDestinationHotelContract {

    interface View : BaseView {

        fun onRefreshSuccessResult(data: YbbHotelSearchWrappedData)

        fun onAsrLoadMoreHotelsResult(data: YbbHotelSearchWrappedData, resultType: ResultType)
    }

    interface Presenter : IPresenter {

         fun refreshHotels()

        fun loadMoreHotels()

        fun asrLoadMoreHotels()

        fun getStarPriceByHotelID(hotelId: Long, consumer: ValueConsumer<Double>)
    }
}

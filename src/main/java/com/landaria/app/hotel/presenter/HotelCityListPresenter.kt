package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.HotelCityListContract
import com.landaria.core.fetch.ResultType

/**
 * Loads the cities of the hotel city picker; the view gets the list and how the fetch ended.
 */
class HotelCityListPresenter : BaseHotelPresenter<HotelCityListContract.View>(),
    HotelCityListContract.Presenter {

    override fun getHotelCityList() {
        fetch(mDS.dfCityList).apply {
            setOnSuccess { mView.onCityListResult(it, ResultType.SUCCESS.ordinal) }
            setOnBizError { mView.onCityListResult(ArrayList(), ResultType.BIZ_ERROR.ordinal) }
            setOnError { mView.onCityListResult(ArrayList(), ResultType.ERROR.ordinal) }
        }.execute()
    }
}

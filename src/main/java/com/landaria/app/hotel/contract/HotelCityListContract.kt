/*
 * Pairs a city list fetch that takes no arguments with a view callback that gets a DfCity list and
 * an Int type.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.hotel.model.pojo.DfCity
import com.landaria.core.mvp.view.BaseView

interface HotelCityListContract {

    interface Presenter : IPresenter {
        fun getHotelCityList()
    }

    interface View : BaseView {
        fun onCityListResult(cityList: List<DfCity>, type: Int)
    }
}

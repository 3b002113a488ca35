package com.landaria.app.hotel.contract

import lib.mvp.presenter.base.contract.LocalDictParser
import com.landaria.app.hotel.model.pojo.DfCity
import com.landaria.core.mvp.view.BaseView

interface SearchDfCityContract {

    interface Presenter : LocalDictParser {
        /**
         * Searches by keyword, and results return as a list of DfCity.
         */
        fun searchCityList(keyword: String)
    }

    interface View : BaseView {
        fun onSearchCityResult(cityList: List<DfCity>)
    }
}

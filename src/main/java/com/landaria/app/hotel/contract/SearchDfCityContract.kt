/*
 * Pairs a keyword city search with a view callback that receives a DfCity list.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.hotel.model.pojo.DfCity
import com.landaria.core.mvp.view.BaseView

interface SearchDfCityContract {

    interface Presenter : IPresenter {
        fun searchCityList(keyword: String)
    }

    interface View : BaseView {
        fun onSearchCityResult(cityList: List<DfCity>)
    }
}

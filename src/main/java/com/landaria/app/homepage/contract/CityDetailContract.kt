/*
 * MVP contract for city details: the presenter fetches by city id, and the view receives a
 * non-null WrappedCityDetail.
 */
package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.WrappedCityDetail
import com.landaria.core.mvp.view.BaseView

interface CityDetailContract {
    interface View : BaseView {
        fun onCityDetailResult(cityDetail: WrappedCityDetail)
    }

    interface Presenter : IPresenter {
        fun getCityDetailData(cityId: String)
    }
}

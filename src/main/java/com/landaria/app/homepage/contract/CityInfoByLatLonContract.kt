package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.CityInfo
import com.landaria.core.mvp.view.BaseView

interface CityInfoByLatLonContract {
    interface View : BaseView {
        /**
         * cityInfo may be null; code is 200 on success and 0 on failure.
         */
        fun onCityInfoResult(cityInfo: CityInfo?, code: Int)
    }

    interface Presenter : IPresenter {
        fun getCityInfoData(lat: Double, lon: Double)
    }
}

package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.CityInfo
import com.landaria.core.mvp.view.BaseView

interface CityInfoByLatLonContract {
    interface View : BaseView {
        /**
         * cityInfo may be null; requestCode tells the view which request this answers.
         */
        fun onCityInfoResult(cityInfo: CityInfo?, requestCode: Int)
    }

    interface Presenter : IPresenter {
        fun getCityInfoData(lat: Double, lon: Double)
    }
}

package com.landaria.app.homepage.contract

import lib.core.mvp.presenter.base.LocalDictParser
import com.landaria.app.homepage.model.WeatherBean
import com.landaria.core.mvp.view.BaseView

interface WeatherContract {
    interface View : BaseView {
        /**
         * The weather result may be null.
         */
        fun onWeatherResult(weather: WeatherBean?)
    }

    interface Presenter : LocalDictParser {
        fun getWeatherData(params: Map<String, String>)
    }
}

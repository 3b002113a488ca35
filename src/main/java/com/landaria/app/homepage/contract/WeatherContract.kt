/*
 * MVP contract for weather: the presenter takes string-to-string parameters and the view receives
 * a nullable WeatherBean.
 */
package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.WeatherBean
import com.landaria.core.mvp.view.BaseView

interface WeatherContract {
    interface View : BaseView {
        fun onWeatherResult(weather: WeatherBean?)
    }

    interface Presenter : IPresenter {
        fun getWeatherData(params: Map<String, String>)
    }
}

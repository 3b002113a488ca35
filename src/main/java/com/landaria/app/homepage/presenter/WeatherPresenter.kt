/*
 * Requests weather for the given query map and reports the result to the view, which receives
 * emptyData on either failure path.
 */
package com.landaria.app.homepage.presenter

import com.landaria.app.homepage.contract.WeatherContract
import com.landaria.app.homepage.model.WeatherBean

class WeatherPresenter : BaseHomePagePresenter<WeatherContract.View>(), WeatherContract.Presenter {

    /**
     * A default WeatherBean instance reused for every failure; since it is a public var, code that
     * reassigns it changes what later errors report.
     */
    var emptyData = WeatherBean()

    override fun getWeatherData(map: Map<String, String>) {
        silenceFetch(mDs.getCurrentCityWeatherData(map)).apply {
            setOnSuccess { mView.onWeatherResult(it) }
            setOnBizError {
                mView.onWeatherResult(emptyData)
            }
            setOnError {
                mView.onWeatherResult(emptyData)
            }
            execute()
        }
    }


}

/*
 * Looks up city info for a latitude and longitude and passes it to the view with a code: 200 on
 * success, or 0 with a default CityInfo on either kind of error.
 */
package com.landaria.app.homepage.presenter

import com.landaria.app.homepage.contract.CityInfoByLatLonContract
import com.landaria.app.homepage.model.CityInfo

class CityInfoByLatLonPresenter : BaseHomePagePresenter<CityInfoByLatLonContract.View>(),
        CityInfoByLatLonContract.Presenter {

    override fun getCityInfoData(lat: Double, lon: Double) {
        val sources = mDs.getCityInfoByLatLon(lat, lon)

        fetch(sources)
                .setOnSuccess {
                    mView.onCityInfoResult(it, 200)
                }.setOnBizError {
                    // use default value
                    mView.onCityInfoResult(CityInfo(), 0)
                }.setOnError {
                    // Mirrors the business-error branch, so the view only checks the code, not
                    // which error occurred.
                    mView.onCityInfoResult(CityInfo(), 0)
                }.execute()
    }
}

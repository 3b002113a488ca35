/*
 * Loads one city's detail by id and passes it to the view; both the business-error and the
 * other-error handler send a blank WrappedCityDetail instead.
 */
package com.landaria.app.homepage.presenter

import com.landaria.app.homepage.contract.CityDetailContract
import com.landaria.app.homepage.model.WrappedCityDetail

class CityDetailPresenter : BaseHomePagePresenter<CityDetailContract.View>(),
        CityDetailContract.Presenter {

    override fun getCityDetailData(cityId: String) {
        val sources = mDs.getCityDetailDataById(cityId)

        fetch(sources)
                .setOnSuccess {
                    mView.onCityDetailResult(it)
                }.setOnBizError {
                    // A failure reaches the view as default values, with no separate error signal.
                    mView.onCityDetailResult(WrappedCityDetail())
                }.setOnError {
                    mView.onCityDetailResult(WrappedCityDetail())
                }.execute()
    }
}

/*
 * Turns each home-page data request into a call on the data source mDs and hands the outcome to
 * mView, both inherited from BaseHomePagePresenter. Every method builds a request with fetch or
 * silenceNoBizFetch, attaches a success handler, a business-error handler and an error handler,
 * then calls execute. On either failure path the view still gets its usual callback, but with an
 * empty list or the shared emptyData placeholder.
 */
package com.landaria.app.homepage.presenter

import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean
import com.landaria.app.homepage.contract.HomePageDataContract
import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.homepage.model.HomePageData

class HomePageDataPresenter : BaseHomePagePresenter<HomePageDataContract.View>(),
    HomePageDataContract.Presenter {

    /**
     * successCode goes out with real home-page data, and errorCode goes out with emptyData on both
     * failure paths. The code, not whether the data is empty, tells the view which path ran.
     */
    private var successCode = 200;
    var errorCode = 400;

    /**
     * Built once with two empty lists and reused by every failed home-page request, so each
     * failure hands the view this same instance.
     */
    private var emptyData = HomePageData(ArrayList(), ArrayList())

    /**
     * The map is passed unchanged to the data source as the request parameters.
     */
    override fun getHmePageData(map: Map<String, String>) {
        fetch(mDs.getHomePageData(map))
            .setOnSuccess { mView.onHomePageDataResult(it, this@HomePageDataPresenter.successCode) }
            .setOnBizError { mView.onHomePageDataResult(emptyData, errorCode) }
            .setOnError { mView.onHomePageDataResult(emptyData, errorCode) }
            .execute()
    }

    /**
     * On success the result goes straight to the view through a method reference. Each failure
     * passes a new empty ArrayList.
     */
    override fun getFootPrintListData(idList: List<String>) {
        fetch(mDs.getFootPrintDetailsListData(idList))
            .setOnSuccess(mView::onFootPrintListResult)
            .setOnBizError { mView.onFootPrintListResult(ArrayList()) }
            .setOnError { mView.onFootPrintListResult(ArrayList()) }
            .execute()
    }

    override fun getStrategyListData(idList: List<String>) {
        fetch(mDs.getThemeStrategyDetailsListData(idList))
            .setOnSuccess(mView::onStrategyListResult)
            .setOnBizError { mView.onStrategyListResult(ArrayList()) }
            .setOnError { mView.onStrategyListResult(ArrayList()) }
            .execute()
    }

    override fun getItineraryListDetailsData(idList: List<String>) {
        fetch(mDs.getItineraryDetailsListData(idList))
            .setOnSuccess(mView::onItineraryListResult)
            .setOnBizError { mView.onItineraryListResult(ArrayList()) }
            .setOnError { mView.onItineraryListResult(ArrayList()) }
            .execute()
    }

    override fun getPoiListDetailsData(idList: List<String>) {
        fetch(mDs.getPoiDetailsListData(idList))
            .setOnSuccess(mView::onPoiListResult)
            .setOnBizError { mView.onPoiListResult(ArrayList()) }
            .setOnError { mView.onPoiListResult(ArrayList()) }
            .execute()
    }

    /**
     * A null idList becomes an empty list before the request. This calls the same POI details
     * source as getPoiListDetailsData but reports to onDestinationListResult.
     */
    override fun getDestinationListResult(idList: List<String>?) {
        fetch(mDs.getPoiDetailsListData(idList.orEmpty()))
            .setOnSuccess(mView::onDestinationListResult)
            .setOnBizError { mView.onDestinationListResult(ArrayList()) }
            .setOnError { mView.onDestinationListResult(ArrayList()) }
            .execute()
    }

    /**
     * Runs the same city-detail request as getMoreCityListResult. The two differ only in which
     * view callback gets the result.
     */
    override fun getCityListResult(idList: List<String>?) {
        fetch(mDs.getCityDetailList(idList.orEmpty()))
            .setOnSuccess(mView::onCityListResult)
            .setOnBizError { mView.onCityListResult(ArrayList()) }
            .setOnError { mView.onCityListResult(ArrayList()) }
            .execute()
    }

    override fun getMoreCityListResult(idList: List<String>?) {
        fetch(mDs.getCityDetailList(idList.orEmpty()))
            .setOnSuccess(mView::onMoreCityListResult)
            .setOnBizError { mView.onMoreCityListResult(ArrayList()) }
            .setOnError { mView.onMoreCityListResult(ArrayList()) }
            .execute()
    }

    /**
     * Unlike the other requests, this one is built with silenceNoBizFetch rather than fetch. Its
     * three handlers follow the same pattern.
     */
    override fun getNearMePoiListResult(map: Map<String, Any>) {
        silenceNoBizFetch(mDs.getNearMePoiListList(map))
            .setOnSuccess(mView::onNearMePoiListResult)
            .setOnBizError { mView.onNearMePoiListResult(ArrayList()) }
            .setOnError { mView.onNearMePoiListResult(ArrayList()) }
            .execute()
    }
}

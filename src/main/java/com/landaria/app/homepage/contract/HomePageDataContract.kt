/*
 * MVP contract for the home page: the presenter offers one fetch per content section and the view
 * offers one result callback per section. The sections are overall page data, POIs, nearby POIs,
 * destinations, itineraries, strategies, cities, more cities and footprints. Only the overall page
 * data arrives nullable with a status code; each list callback receives a non-null list.
 */
package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean
import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.homepage.model.HomePageData
import com.landaria.core.mvp.view.BaseView

interface HomePageDataContract {
    interface View : BaseView {
        /**
         * homePageData may be null; code is 200 on success and 400 on failure.
         */
        fun onHomePageDataResult(homePageData: HomePageData?, code: Int)
        fun onPoiListResult(poiList: List<PoiDetailsBean>)
        fun onNearMePoiListResult(poiList: List<PoiDetailsBean>)
        /**
         * Destinations use PoiDetailsBean, the same item type as both POI callbacks.
         */
        fun onDestinationListResult(destinationList: List<PoiDetailsBean>)
        fun onItineraryListResult(itineraryList: List<RecommenPlayDetailsBean>)
        fun onStrategyListResult(strategyList: List<ThemeStrategyDetailsBean>)
        fun onCityListResult(cityList: List<CityInfo>)
        fun onMoreCityListResult(cityList: List<CityInfo>)
        fun onFootPrintListResult(footPrintList: List<FootPrintDetailsBean>)
    }

    interface Presenter : IPresenter {
        fun getHmePageData(params: Map<String, String>)
        fun getPoiListDetailsData(ids: List<String>)
        /**
         * Unlike the id-based fetches, nearby POIs are requested by a parameter map.
         */
        fun getNearMePoiListResult(params: Map<String, Any>)
        fun getItineraryListDetailsData(ids: List<String>)
        fun getStrategyListData(ids: List<String>)
        fun getFootPrintListData(ids: List<String>)
        /**
         * This and both city fetches accept a null id list; the other id-based fetches do not.
         */
        fun getDestinationListResult(ids: List<String>?)
        fun getCityListResult(ids: List<String>?)
        fun getMoreCityListResult(ids: List<String>?)
    }
}

/*
 * Implements HomePageDataSource as a thin pass-through: each of the thirteen methods returns the
 * Flowable produced by the same-named method on mNetDs, with arguments unchanged. It adds no
 * caching, fallback or transformation, so errors, threading and the emitted values are whatever
 * the network source supplies. Callers subscribe to the returned stream themselves. The parameter
 * names differ from the interface in places, such as hashMap instead of params, but the types
 * match.
 */
package com.landaria.app.homepage.repository

import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean
import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.app.homepage.model.HomePageData
import com.landaria.app.homepage.model.Tags
import com.landaria.app.homepage.model.WeatherBean
import com.landaria.app.homepage.model.WrappedCityDetail
import io.reactivex.Flowable

class HomePageRepository : HomePageDataSource {

    private var tag = "HomePageRepository---"

    /**
     * The only backing source. It is a public var, so assigning another NetHomePageDataSource
     * redirects every method at once, and only calls made after that point use the new instance.
     */
    var mNetDs = NetHomePageDataSource()

    override fun getCityDetailDataById(cityId: String): Flowable<WrappedCityDetail> {
        return mNetDs.getCityDetailDataById(cityId)
    }

    override fun getHomePageTags(): Flowable<List<Tags>> {
        return mNetDs.getHomePageTags()
    }

    override fun getHomePageData(params: Map<String, String>): Flowable<HomePageData> {
        return mNetDs.getHomePageData(params)
    }

    override fun getCurrentCityWeatherData(hashMap: Map<String, String>): Flowable<WeatherBean> {
        return mNetDs.getCurrentCityWeatherData(hashMap)
    }

    override fun getFootPrintDetailsListData(idList: List<String>): Flowable<List<FootPrintDetailsBean>> {
        return mNetDs.getFootPrintDetailsListData(idList)
    }

    override fun getThemeStrategyDetailsListData(idList: List<String>): Flowable<List<ThemeStrategyDetailsBean>> {
        return mNetDs.getThemeStrategyDetailsListData(idList)
    }

    override fun getItineraryDetailsListData(idList: List<String>): Flowable<List<RecommenPlayDetailsBean>> {
        return mNetDs.getItineraryDetailsListData(idList)
    }

    override fun getPoiDetailsListData(idList: List<String>): Flowable<List<PoiDetailsBean>> {
        return mNetDs.getPoiDetailsListData(idList)
    }

    override fun getCityDetailList(idList: List<String>): Flowable<List<CityInfo>> {
        return mNetDs.getCityDetailList(idList)
    }

    /**
     * The Map<String, Any> is handed over as is, so value types and key names must match what the
     * network source expects.
     */
    override fun getNearMePoiListList(hashMap: Map<String, Any>): Flowable<List<PoiDetailsBean>> {
        return mNetDs.getNearMePoiListList(hashMap)
    }

    override fun getCouponListByCityData(hashMap: Map<String, Any>): Flowable<CouponInfo> {
        return mNetDs.getCouponListByCityData(hashMap)
    }

    override fun getCityInfoByLatLon(lat: Double, lon: Double): Flowable<CityInfo> {
        return mNetDs.getCityInfoByLatLon(lat, lon)
    }

    override fun postCouponRequest(hashMap: Map<String, Any>): Flowable<String> {
        return mNetDs.postCouponRequest(hashMap)
    }
}

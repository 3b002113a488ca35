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
import io.reactivex.f_2

/**
 * Pure pass-through with no caching, merging or fallback. Every method forwards its arguments
 * unchanged to mNetDs.
 */
class HomePageRepository : HomePageDataSource {

    private var tag = "HomePageRepository---"

    /**
     * Public var, read on every call, so reassigning it redirects all later requests, including
     * ones from presenters already holding this repository.
     */
    var mNetDs = NetHomePageDataSource()

    override fun getCityDetailDataById(cityId: String): f_2<WrappedCityDetail> {
        return mNetDs.getCityDetailDataById(cityId)
    }

    override fun getHomePageTags(): f_2<List<Tags>> {
        return mNetDs.getHomePageTags()
    }

    override fun getHomePageData(params: Map<String, String>): f_2<HomePageData> {
        return mNetDs.getHomePageData(params)
    }

    /**
     * The parameter is renamed from the interface's params. Named-argument callers must write
     * hashMap through a HomePageRepository reference and params through a HomePageDataSource one.
     * The same applies to the other hashMap methods.
     */
    override fun getCurrentCityWeatherData(hashMap: Map<String, String>): f_2<WeatherBean> {
        return mNetDs.getCurrentCityWeatherData(hashMap)
    }

    override fun getFootPrintDetailsListData(idList: List<String>): f_2<List<FootPrintDetailsBean>> {
        return mNetDs.getFootPrintDetailsListData(idList)
    }

    override fun getThemeStrategyDetailsListData(idList: List<String>): f_2<List<ThemeStrategyDetailsBean>> {
        return mNetDs.getThemeStrategyDetailsListData(idList)
    }

    override fun getItineraryDetailsListData(idList: List<String>): f_2<List<RecommenPlayDetailsBean>> {
        return mNetDs.getItineraryDetailsListData(idList)
    }

    override fun getPoiDetailsListData(idList: List<String>): f_2<List<PoiDetailsBean>> {
        return mNetDs.getPoiDetailsListData(idList)
    }

    override fun getCityDetailList(idList: List<String>): f_2<List<CityInfo>> {
        return mNetDs.getCityDetailList(idList)
    }

    override fun getNearMePoiListList(hashMap: Map<String, Any>): f_2<List<PoiDetailsBean>> {
        return mNetDs.getNearMePoiListList(hashMap)
    }

    override fun getCouponListByCityData(hashMap: Map<String, Any>): f_2<CouponInfo> {
        return mNetDs.getCouponListByCityData(hashMap)
    }

    override fun getCityInfoByLatLon(lat: Double, lon: Double): f_2<CityInfo> {
        return mNetDs.getCityInfoByLatLon(lat, lon)
    }

    override fun postCouponRequest(hashMap: Map<String, Any>): f_2<String> {
        return mNetDs.postCouponRequest(hashMap)
    }
}

/*
 * Declares the home page data contract, with every result delivered as an RxJava Flowable rather
 * than returned directly. It covers tags, page module data, weather, batch detail lookups from id
 * lists, nearby places, coupons, and city lookup by coordinates or id. HomePageRepository
 * implements it by forwarding each call to NetHomePageDataSource. The presenters call the matching
 * methods on their mDs field and subscribe through silenceFetch.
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

/**
 * Request options travel as maps: page data and weather take string values, while nearby places,
 * coupon search and the coupon post accept values of any type.
 */
interface HomePageDataSource {

    // 获取首页标签
    fun getHomePageTags(): Flowable<List<Tags>>

    // 为首页列表获取模块数据
    fun getHomePageData(params: Map<String, String>): Flowable<HomePageData>

    // 获取气候信息数据
    fun getCurrentCityWeatherData(params: Map<String, String>): Flowable<WeatherBean>

    // 获取足迹信息id对应的详情
    fun getFootPrintDetailsListData(idList: List<String>): Flowable<List<FootPrintDetailsBean>>

    // 获取霸屏信息id对应的详情
    fun getThemeStrategyDetailsListData(idList: List<String>): Flowable<List<ThemeStrategyDetailsBean>>

    // 获取推荐行程信息id对应的详情
    fun getItineraryDetailsListData(idList: List<String>): Flowable<List<RecommenPlayDetailsBean>>

    // 获取景点列表信息id对应的详情
    fun getPoiDetailsListData(idList: List<String>): Flowable<List<PoiDetailsBean>>

    // 获取城市列表信息对应的详情
    fun getCityDetailList(idList: List<String>): Flowable<List<CityInfo>>

    // 获取附近的景点列表
    fun getNearMePoiListList(params: Map<String, Any>): Flowable<List<PoiDetailsBean>>

    // 获取优惠券列表
    fun getCouponListByCityData(params: Map<String, Any>): Flowable<CouponInfo>

    // 通过 lat lon 得到城市详情信息
    fun getCityInfoByLatLon(lat: Double, lon: Double): Flowable<CityInfo>

    // 优惠券请求
    fun postCouponRequest(params: Map<String, Any>): Flowable<String>


    // 获取对应城市详情
    fun getCityDetailDataById(cityId: String): Flowable<WrappedCityDetail>

}

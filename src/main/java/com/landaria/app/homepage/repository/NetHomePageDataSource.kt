/*
 * Supplies the home page's data by calling two remote service interfaces and combining their
 * Flowable replies with RxJava operators. Most methods either forward a request or turn an
 * id-keyed map reply into a list. The multi-step methods chain dependent requests with flatMap and
 * collect results in objects that the lambdas capture. Loading a city's details also writes the
 * city and its weather into the shared Content.city. An EmptyDataException becomes an empty result
 * in several chains; in the city-detail chain, the weather stage also replaces every other error.
 */
package com.landaria.app.homepage.repository

import com.landaria.core.net.ApiServiceFactory

import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.Constant
import com.landaria.app.Content
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean
import com.landaria.app.destination.ugc.repository.UgcApiService
import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.app.homepage.model.HomePageData
import com.landaria.app.homepage.model.Tags
import com.landaria.app.homepage.model.WeatherBean
import com.landaria.app.homepage.model.WrappedCityDetail
import com.landaria.app.util.JsonUtil
import com.landaria.app.util.StringHelper
import com.landaria.app.util.StringUtil
import com.landaria.app.util.controller.HttpUitl
import com.landaria.core.net.exception.EmptyDataException

import io.reactivex.Flowable

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class NetHomePageDataSource : HomePageDataSource {

    private var tag = "NetHomePageDataSource---"

    /**
     * Both services are built from the same base address through ApiServiceFactory. This one
     * serves the home page and city endpoints, and the next one serves the footprint, strategy,
     * play and user endpoints.
     */
    private val mApiService = ApiServiceFactory.getInstance().create("https://app1.service.example/gkiwi/svc/v2.2/", HomepageApiService::class.java)
    private val mUgcApiService = ApiServiceFactory.getInstance().create("https://app1.service.example/gkiwi/svc/v2.2/", UgcApiService::class.java)
    /**
     * This list lives on the instance, not inside one call. Each footprint request clears it and
     * refills it with author ids before asking for user info, so every call to
     * getFootPrintDetailsListData on this object reuses the same list.
     */
    private var userIdList: MutableList<String> = ArrayList()

    override fun getHomePageTags(): Flowable<List<Tags>> {
        return mApiService.getHomePageTags()
    }

    override fun getCityDetailDataById(cityId: String): Flowable<WrappedCityDetail> {

        // Every stage below captures these two objects. Each stage fills in part of the one result
        // and reads the query map that an earlier stage built.
        val wrappedCityDetail = WrappedCityDetail()
        val hashMap: MutableMap<String, String> = HashMap()
        LogUtils.d("getCityDetailDataById--000--$cityId")
        // If the city request fails with EmptyDataException, the chain goes on with a blank
        // CityInfo, and the country check decides what happens next. Any other error is thrown
        // again and reaches the second onErrorReturn.
        return mApiService.getCityDetailDataById(cityId)
                .onErrorReturn { throwable ->
                    when (throwable) {
                        is EmptyDataException -> CityInfo()
                        else -> throw throwable
                    }
                }
                .flatMap { cityInfo ->
                    LogUtils.d("getCityDetailDataById--000--")
                    // Content.city, the weather-query map and wrappedCityDetail.cityInfo are set
                    // only for a city with a non-empty country. Otherwise this call's hashMap
                    // stays empty, and isLeafNode below is sent an empty map.
                    if (cityInfo.country.isNotEmpty()) {
                        Content.city = cityInfo

                        wrappedCityDetail.cityInfo = cityInfo

                        hashMap["country"] = cityInfo.country
                        hashMap["province"] = cityInfo.province
                        hashMap["city"] = cityInfo.city

                        LogUtils.d("getCityDetailDataById--11--" + cityInfo.country)
                        LogUtils.d("getCityDetailDataById--11--" + cityInfo.province)
                        LogUtils.d("getCityDetailDataById--11--" + cityInfo.city)

                        // The weather request uses the same country, province and city values that
                        // are later sent to isLeafNode.
                        mApiService.getCurrentCityWeatherData(hashMap)
                    } else {
                        Flowable.just(WeatherBean())
                    }
                }
                .onErrorReturn { throwable ->
                    LogUtils.d("getCityDetailDataById--222--")
                    // Both branches give back an empty WeatherBean. So any error from the city or
                    // weather request, including ones thrown again by the first handler, never
                    // stops the chain before the leaf-node request.
                    when (throwable) {
                        is EmptyDataException -> {
                            LogUtils.d("getCityDetailDataById--333--")
                            WeatherBean()
                        }
                        else -> {
                            LogUtils.d("getCityDetailDataById--444--")
                            WeatherBean()
                        }
                    }
                }
                .flatMap { weatherBean ->
                    LogUtils.d("getCityDetailDataById--555--")
                    // Weather counts as present only when tmp_min is non-null and non-empty. Only
                    // then is it copied into Content.city, which the country branch set to this
                    // same city.
                    if (weatherBean.tmp_min!=null && weatherBean.tmp_min.isNotEmpty()) {
                        LogUtils.d("getCityDetailDataById--777--")
                        setWeatherData(weatherBean)
                        wrappedCityDetail.weatherBean = weatherBean
                        // The leaf-node request is sent in both branches; only the stored
                        // weatherBean differs.
                        mApiService.isLeafNode(hashMap)
                    } else {
                        LogUtils.d("getCityDetailDataById--666--")
                        wrappedCityDetail.weatherBean = WeatherBean()
                        mApiService.isLeafNode(hashMap)
                    }

                }.map { string ->
                    LogUtils.d("getCityDetailDataById--888--$string")
                    // An empty reply leaves isLeafNode at the value WrappedCityDetail starts with.
                    // parseBoolean gives true only for "true" in any letter case, so any other
                    // text sets false.
                    if (!TextUtils.isEmpty(string)) {
                        LogUtils.d("getCityDetailDataById--999--")
                        wrappedCityDetail.isLeafNode = java.lang.Boolean.parseBoolean(string)
                    }
                    wrappedCityDetail
                }


    }

    override fun getHomePageData(params: Map<String, String>): Flowable<HomePageData> {
        return mApiService.getHomePageData(params)
    }

    override fun getCurrentCityWeatherData(hashMap: Map<String, String>): Flowable<WeatherBean> {
        return mApiService.getCurrentCityWeatherData(hashMap)
    }

    /**
     * Each text field is copied through StringUtil.getEmptyString. The condition code is then
     * looked up by position in the weather image key list.
     */
    private fun setWeatherData(bean: WeatherBean) {
        Content.city.tmp_max = StringUtil.getEmptyString(bean.tmp_max)
        Content.city.tmp_min = StringUtil.getEmptyString(bean.tmp_min)
        Content.city.cond_txt_d = StringUtil.getEmptyString(bean.cond_txt_d)
        if (bean.cond_code_d.isNotEmpty()) {
            // The loop does not break, so if a key appears twice the last matching index wins. For
            // example, a code equal to the third key sets cond_code_position to 2. If nothing
            // matches, or the code is empty, the earlier position is kept.
            for (i in Constant.HomePage.getWeatherImagesKey().indices) {
                if (bean.cond_code_d == Constant.HomePage.getWeatherImagesKey()[i]) {
                    Content.city.cond_code_position = i
                }
            }
        }
    }

    /**
     * 获取FootPrint接口数据
     */
    override fun getFootPrintDetailsListData(idList: List<String>): Flowable<List<FootPrintDetailsBean>> {
        // The beans from the first request are kept here so the later stages can add counts and
        // author details to the same objects.
        val footPrintDetailsBeans = ArrayList<FootPrintDetailsBean>()
        // The footprint and user-info requests send ids through HttpUitl.getSinceJsonArray, while
        // the browse-count request uses JsonUtil.getIdsJsonArray.
        return mUgcApiService.getFootPrintListData(HttpUitl.getSinceJsonArray(idList))
                .onErrorReturn { throwable ->
                    when (throwable) {
                        is EmptyDataException -> LinkedHashMap()//空数据
                        else -> throw throwable
                    }
                }
                .flatMap { stringHashMap ->
                    val detailsBeans = ArrayList(stringHashMap.values)
                    footPrintDetailsBeans.addAll(detailsBeans)
                    // The browse counts are requested for the full idList, not only for the ids
                    // that came back.
                    mUgcApiService.getBrowseNumData(JsonUtil.getIdsJsonArray(idList))
                }
                .flatMap { stateHashMap ->
                    StringUtil.clearList(userIdList)
                    val size = footPrintDetailsBeans.size
                    //给统计数据赋值
                    for (i in 0 until size) {
                        // A footprint whose id has no entry in the count map is given null.
                        footPrintDetailsBeans[i].browseAndCommentNumBean = stateHashMap[footPrintDetailsBeans[i].id]
                        // An author who wrote several footprints is added once per footprint, so
                        // the user-info request can contain the same id more than once.
                        userIdList.add(footPrintDetailsBeans[i].userId)
                    }
                    mUgcApiService.getUserInfoListData(HttpUitl.getSinceJsonArray(userIdList))
                }
                .map { stringUserHashMap ->
                    val userInfoBeans = ArrayList(stringUserHashMap.values)
                    // Each footprint is compared with every returned user. On a match, null avatar
                    // and nickname become empty strings; footprints with no matching user keep
                    // their previous values.
                    for (i in footPrintDetailsBeans.indices) {
                        for (j in userInfoBeans.indices) {
                            if (footPrintDetailsBeans[i].userId == userInfoBeans[j].id) {
                                footPrintDetailsBeans[i].userAvatar = StringHelper.nullToEmpty(userInfoBeans[j].avatar)
                                footPrintDetailsBeans[i].userNickName = StringHelper.nullToEmpty(userInfoBeans[j].nickName)
                            }
                        }
                    }
                    footPrintDetailsBeans
                }
    }

    override fun getThemeStrategyDetailsListData(idList: List<String>): Flowable<List<ThemeStrategyDetailsBean>> {
        // Unlike the footprint chain, no error handler is attached here, so an EmptyDataException
        // reaches the subscriber. An empty map becomes a new empty list.
        return mUgcApiService.getStrategyListData(HttpUitl.getSinceJsonArray(idList))
                .map { stringThemeHashMap ->
                    if (!stringThemeHashMap.isEmpty()) ArrayList<ThemeStrategyDetailsBean>(stringThemeHashMap.values) else ArrayList()
                }
    }

    override fun getItineraryDetailsListData(idList: List<String>): Flowable<List<RecommenPlayDetailsBean>> {
        return mUgcApiService.getPlayListData(HttpUitl.getSinceJsonArray(idList))
                .map { stringHashMap ->
                    if (!stringHashMap.isEmpty()) ArrayList<RecommenPlayDetailsBean>(stringHashMap.values) else ArrayList()
                }
    }

    override fun getPoiDetailsListData(idList: List<String>): Flowable<List<PoiDetailsBean>> {
        return mApiService.getPoiDetailsList(HttpUitl.getSinceJsonArray(idList))
                .map { stringHashMap ->
                    if (!stringHashMap.isEmpty()) ArrayList<PoiDetailsBean>(stringHashMap.values) else ArrayList()
                }
    }

    override fun getCityDetailList(idList: List<String>): Flowable<List<CityInfo>> {
        // An empty id list skips the network request and emits an empty list right away.
        if (idList.isNotEmpty()) {
            return mApiService.getCityDetailList(HttpUitl.getSinceJsonArray(idList))
                    .map { stringHashMap ->
                        if (!stringHashMap.isEmpty()) ArrayList<CityInfo>(stringHashMap.values) else ArrayList()
                    }
        }
        //idList为空时直接返回空列表
        return Flowable.just(ArrayList())
    }

    override fun getNearMePoiListList(hashMap: Map<String, Any>): Flowable<List<PoiDetailsBean>> {
        // An empty id reply becomes an empty list. Any other error is thrown again and ends the
        // chain.
        return mApiService.getNearMeIdListList(hashMap)
                .onErrorReturn { throwable ->
                    LogUtils.d("getNearMePoiListList---000-")
                    when (throwable) {
                        is EmptyDataException -> {
                            LogUtils.d("getNearMePoiListList---111-")
                            ArrayList()
                        }
                        else -> {
                            LogUtils.d("getNearMePoiListList---222-")
                            throw throwable
                        }
                    }
                }.flatMap { idList ->
                    LogUtils.d("getNearMePoiListList---333-")
                    // With no nearby ids, the detail request is skipped, and an empty
                    // LinkedHashMap flows into the final map so the result is an empty list.
                    if (idList.isEmpty()) {
                        LogUtils.d("getNearMePoiListList---444-")
                        Flowable.just(LinkedHashMap<String, PoiDetailsBean>())
                    } else {
                        LogUtils.d("getNearMePoiListList---555-")
                        mApiService.getPoiDetailsList(HttpUitl.getSinceJsonArray(idList))
                    }
                }.map { stringHashMap ->
                    LogUtils.d("getNearMePoiListList---666-")
                    // The list follows the order of the detail map's values, not the order of the
                    // nearby id list.
                    val list: MutableList<PoiDetailsBean> = if (!stringHashMap.isEmpty()) {
                        LogUtils.d("getNearMePoiListList---777-")
                        ArrayList<PoiDetailsBean>(stringHashMap.values)
                    } else {
                        LogUtils.d("getNearMePoiListList---888-")
                        ArrayList()
                    }
                    return@map list
                }
    }

    /**
     * 获取优惠劵数据
     */
    override fun getCouponListByCityData(hashMap: Map<String, Any>): Flowable<CouponInfo> {
        return mApiService.getCouponListByCityData(hashMap)
    }

    /**
     * 通过经纬度获取城市id，然后返回城市信息
     */
    override fun getCityInfoByLatLon(lat: Double, lon: Double): Flowable<CityInfo> {
        // An empty city id gives a blank CityInfo without a second request. Errors from either
        // request are not handled here, unlike in getCityDetailDataById.
        return mApiService.getCityIdByLatLon(lat, lon)
                .flatMap { cityId ->
                    if (!TextUtils.isEmpty(cityId)) {
                        mApiService.getCityDetailDataById(cityId)
                    } else {
                        Flowable.just(CityInfo())
                    }
                }
                .map { cityInfo ->
                    cityInfo
                }
    }

    override fun postCouponRequest(hashMap: Map<String, Any>): Flowable<String> {
        return mApiService.postCouponRequest(hashMap)
    }
}

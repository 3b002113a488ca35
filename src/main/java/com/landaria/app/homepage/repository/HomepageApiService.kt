/*
 * Declares the Retrofit endpoints for the home page, each returning an RxJava Flowable. Paths are
 * relative to the base URL of the Retrofit instance that creates the service. @QueryMap entries
 * become query parameters, and @Query binds single values such as lat and lon. The batch lookups
 * by id send every id in one query string and return a LinkedHashMap keyed by string, which keeps
 * the response's key order. The coupon POST also sends its map as query parameters rather than a
 * body.
 */
package com.landaria.app.homepage.repository

import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.app.homepage.model.HomePageData
import com.landaria.app.homepage.model.Tags
import com.landaria.app.homepage.model.WeatherBean
import io.reactivex.Flowable
import java.util.LinkedHashMap
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomepageApiService {

    /**
     * The id fills the path segment, so id 42 requests areas/42. The stream emits a plain
     * CityInfo, not the WrappedCityDetail that the data source interface exposes.
     */
    @GET("areas/{id}")
    fun getCityDetailDataById(@Path("id") id: String): Flowable<CityInfo>

    @GET("homepage/tags")
    fun getHomePageTags(): Flowable<List<Tags>>

    /**
     * 请求首页内容。
     */
    @GET("homepage/data")
    fun getHomePageData(@QueryMap map: Map<String, String>): Flowable<HomePageData>

    /**
     * 请求天气
     */
    @GET("forecast_weather")
    fun getCurrentCityWeatherData(@QueryMap mapParams: Map<String, String>): Flowable<WeatherBean>

    /**
     * 获取区域是否是叶子区域请求
     */
    @GET("areas/leafnode")
    fun isLeafNode(@QueryMap mapParams: Map<String, String>): Flowable<String>

    /**
     * 获取对应城市，酒店信息
     */
    @GET("homepage/subareas/hotel")
    fun getNumberOfHotelData(@QueryMap mapParams: Map<String, String>): Flowable<List<String>>

    /**
     * 获取对应城市id详情，根据ids
     */
    @GET("areas/")
    fun getCityDetailList(@Query("query") ids: String): Flowable<LinkedHashMap<String, CityInfo>>

    /**
     * 获取poi详情，根据ids
     */
    @GET("poi/")
    fun getPoiDetailsList(@Query("query") ids: String): Flowable<LinkedHashMap<String, PoiDetailsBean>>

    /**
     * 获取附近的poi id列表
     */
    @GET("homepage/near/poi")
    fun getNearMeIdListList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Flowable<List<String>>

    /**
     * 获取优惠券列表
     */
    @GET("coupon/search")
    fun getCouponListByCityData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Flowable<CouponInfo>

    /**
     * 通过lat lon获取city id
     */
    @GET("geocode")
    fun getCityIdByLatLon(@Query(value = "lat") lat: Double, @Query(value = "lon") lon: Double): Flowable<String>

    /**
     * 优惠劵请求
     */
    @POST("message/push/coupon/benefit")
    fun postCouponRequest(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Flowable<String>

}

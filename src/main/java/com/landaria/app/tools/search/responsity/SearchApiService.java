/*
 * Declares the Retrofit HTTP contract for search, POI, footprint, theme, itinerary, city and
 * weather requests, each returning an RxJava Flowable. Paths are relative to the base URL given
 * when the service is created. Four methods share the search/ endpoint and differ only in the
 * query parameters they send and the type the response is parsed into.
 */
package com.landaria.app.tools.search.responsity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landaria.app.homepage.model.WeatherBean;
import com.landaria.app.tools.search.bean.all.AllOriginBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SearchApiService {

    @GET("search/")
    Flowable<JsonArray> getCitySearch(@Query("object") String query,@Query("type") String type, @Query("keyword") String keyword);

    @GET("search/")
    Flowable<JsonArray> getSearch(@Query("keyword") String query,@Query("type") String type, @Query("country") String country, @Query("cityInfo") String cityInfo, @Query("province") String province);

    @GET("map/search/poi/by_keyword")
    Flowable<JsonArray> getExploreSearch(@Query("lon") double lon, @Query("lat") double lat, @Query("keyword") String keyword, @Query("searchAll") boolean searchAll);

    /**
     * Same endpoint and parameters as getSearchMore; only the response parsing differs, here into
     * AllOriginBean.
     */
    @GET("search/")
    Flowable<AllOriginBean> getSearchAll(@Query("keyword") String query, @Query("type") String type, @Query("object") String object, @Query("page") int page, @Query("size")int size, @Query("country") String country, @Query("cityInfo") String cityInfo, @Query("province") String province);

    @GET("search/")
    Flowable<JsonObject> getSearchMore(@Query("keyword") String query, @Query("type") String type, @Query("object") String object, @Query("page") int page, @Query("size")int size, @Query("country") String country, @Query("cityInfo") String cityInfo, @Query("province") String province);

    @GET("poi/")
    Flowable<JsonObject> getAllPoiData(@Query("query") String query);

    @GET("poi/stats")
    Flowable<JsonObject> getAllPoiCommentData(@Query("query") String query);

    @GET("footprint/")
    Flowable<JsonObject> getAllFootPrintData(@Query("query") String query);

    @GET("footprint/stats")
    Flowable<JsonObject> getAllFootPrintCommentData(@Query("query") String query);

    @GET("theme/")
    Flowable<JsonObject> getAllThemeData(@Query("query") String query);

    @GET("theme/stats")
    Flowable<JsonObject> getAllThemeCommentData(@Query("query") String query);

    @GET("itinerary/")
    Flowable<JsonObject> getAllItineraryData(@Query("query") String query);

    @GET
    Flowable<JsonObject> getCityData(@Url String cityUrl);
    /**
     * 获取天气信息
     *
     * @param params 查询参数
     * @return WeatherBean
     */
    @GET("forecast_weather")
    Flowable<WeatherBean> getCurrentCityDetailsData(@QueryMap Map<String, String> params);

    /**
     * ids fills the {ids} path segment; Retrofit URL-encodes it unless told otherwise.
     */
    @GET("poi/{ids}/related/theme_itinerary_footprint")
    Flowable<JsonObject> getArticleCount(@Path("ids") String ids);
}

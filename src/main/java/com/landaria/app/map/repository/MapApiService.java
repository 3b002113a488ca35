/*
 * Retrofit declarations for the app's POI, statistics, category, ticket and tag endpoints, each
 * returning an RxJava Flowable that emits one parsed response. Batch lookups take a single "query"
 * string of ids and return LinkedHashMaps keyed by id, while the search calls take free-form query
 * maps.
 */
package com.landaria.app.map.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.map.model.CategoryBean;
import com.landaria.app.map.model.MapPoiIdListAndBaiduDetailsBean;
import com.landaria.app.map.model.PoiIdListBean;
import com.landaria.app.ticket.model.TicketDetail;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MapApiService {
    /**
     * The relative paths resolve against whatever base URL the creating factory was given, so the
     * same declarations serve both the default-timeout client and the untimed client.
     */
    @GET("poi/search")
    Flowable<PoiIdListBean> getPoiIdListData(@QueryMap Map<String, Object> params);

    @GET("poi/stats")
    Flowable<LinkedHashMap<String, CommonStatistics>> getBrowseNumData(@Query("query") String ids);

    @GET("config/category")
    Flowable<List<CategoryBean>> getCategory();

    @GET("map/search/poi/by_category")
    Flowable<List<MapPoiIdListAndBaiduDetailsBean>> getMapPoiIdList(@QueryMap Map<String, Object> params);

    @GET("poi/")
    Flowable<LinkedHashMap<String, POIDetail>> getPoiDetailsListData(@Query("query") String jsonQuery);

    @GET("poi/ticket")
    Flowable<LinkedHashMap<String, TicketDetail>> getTicketDetail(@Query("query") String jsonQuery);

    @GET("map/search/poi/by_keyword")
    Flowable<List<MapPoiIdListAndBaiduDetailsBean>> searchPoiIdList(@QueryMap Map<String, Object> params);

    /**
     * Unlike the batch stats call, this one puts the id in the path and returns one
     * CommonStatistics rather than a map.
     */
    @GET("poi/{poiId}/stats")
    Flowable<CommonStatistics> getSinglePoiState(@Path("poiId") String poiId);

    @GET("homepage/tags")
    Flowable<List<Tags>> getTags();
}

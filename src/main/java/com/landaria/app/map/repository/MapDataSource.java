/*
 * Contract for the map features' data access. It covers raw POI search, category and statistics
 * calls, plus two methods that join search results with details and scores. It also covers photo
 * lookups by uid, hotel search, and room listing. Every method returns a Flowable, so results and
 * errors both arrive through the stream.
 */
package com.landaria.app.map.repository;

import com.google.gson.JsonObject;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.hotel.model.CheckinCheckoutDate;
import com.landaria.app.hotel.model.YbbHotelSearchWrappedData;
import com.landaria.app.hotel.model.pojo.GetRoomListResponse;
import com.landaria.app.hotel.model.pojo.YbbHotelSearchParams;
import com.landaria.app.map.model.CategoryBean;
import com.landaria.app.map.model.MapPoiIdListAndBaiduDetailsBean;
import com.landaria.app.map.model.MapPoiWrappedData;
import com.landaria.app.map.model.POIWrappedData;
import com.landaria.app.map.model.PoiIdListBean;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MapDataSource {
    Flowable<PoiIdListBean> getPoiIdListData(Map<String, Object> params);

    /**
     * Overloaded with the next method. This form starts from search parameters and pairs each hit
     * with its detail, counts and score. The list form starts from ids the caller already has.
     */
    Flowable<List<MapPoiWrappedData>> getWrappedPoiDetailsListData(Map<String, Object> params);

    Flowable<List<POIWrappedData>> getWrappedPoiDetailsListData(List<String> idList);

    Flowable<LinkedHashMap<String, CommonStatistics>> getStateListData(String jsonQueryIds);

    Flowable<List<CategoryBean>> getCategory();

    Flowable<List<MapPoiIdListAndBaiduDetailsBean>> getMapPoiIdList(Map<String, Object> params);

    Flowable<LinkedHashMap<String, POIDetail>> getPoiDetailsListData(String jsonQueryIds);

    Flowable<List<MapPoiIdListAndBaiduDetailsBean>> searchPoiIdList(Map<String, Object> params);

    //百度图片
    Flowable<JsonObject> getBaiduImage(String uid);

    Flowable<JsonObject> getBaiduImageOther(String uid);

    Flowable<YbbHotelSearchWrappedData> ybbHotelSearch(YbbHotelSearchParams searchParams);

    Flowable<GetRoomListResponse> getRoomList(long hotelId, CheckinCheckoutDate checkinCheckoutDate);
}

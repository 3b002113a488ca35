/*
 * Map-feature repository that hands every MapDataSource call, with the same arguments, to a
 * network source it creates itself, and returns that source's Flowable unchanged. It adds no
 * caching, threading or error handling, so schedulers and error recovery are left to the
 * subscriber.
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

public class MapRepository implements MapDataSource {
    /**
     * Set once in the constructor and never replaced, so all calls on one repository go through
     * the same network source and the Retrofit clients it built.
     */
    private final NetMapDataSource mNetDS;

    /**
     * Building the network source also builds its three Retrofit services and a hotel source, so
     * each new repository creates its own set of clients.
     */
    public MapRepository() {
        mNetDS = new NetMapDataSource();
    }

    @Override
    public Flowable<PoiIdListBean> getPoiIdListData(Map<String, Object> params) {
        return mNetDS.getPoiIdListData(params);
    }

    @Override
    public Flowable<List<MapPoiWrappedData>> getWrappedPoiDetailsListData(Map<String, Object> params) {
        return mNetDS.getWrappedPoiDetailsListData(params);
    }

    @Override
    public Flowable<List<POIWrappedData>> getWrappedPoiDetailsListData(List<String> idList) {
        return mNetDS.getWrappedPoiDetailsListData(idList);
    }

    @Override
    public Flowable<LinkedHashMap<String, CommonStatistics>> getStateListData(String jsonQueryIds) {
        return mNetDS.getStateListData(jsonQueryIds);
    }

    @Override
    public Flowable<List<CategoryBean>> getCategory() {
        return mNetDS.getCategory();
    }

    @Override
    public Flowable<List<MapPoiIdListAndBaiduDetailsBean>> getMapPoiIdList(Map<String, Object> params) {
        return mNetDS.getMapPoiIdList(params);
    }

    @Override
    public Flowable<LinkedHashMap<String, POIDetail>> getPoiDetailsListData(String jsonQueryIds) {
        return mNetDS.getPoiDetailsListData(jsonQueryIds);
    }

    @Override
    public Flowable<List<MapPoiIdListAndBaiduDetailsBean>> searchPoiIdList(Map<String, Object> params) {
        return mNetDS.searchPoiIdList(params);
    }

    //百度图片
    @Override
    public Flowable<JsonObject> getBaiduImage(String uid) {
        return mNetDS.getBaiduImage(uid);
    }

    @Override
    public Flowable<JsonObject> getBaiduImageOther(String uid) {
        return mNetDS.getBaiduImageOther(uid);
    }

    @Override
    public Flowable<YbbHotelSearchWrappedData> ybbHotelSearch(YbbHotelSearchParams searchParams) {
        return mNetDS.ybbHotelSearch(searchParams);
    }

    @Override
    public Flowable<GetRoomListResponse> getRoomList(long hotelId, CheckinCheckoutDate checkinCheckoutDate) {
        return mNetDS.getRoomList(hotelId, checkinCheckoutDate);
    }
}

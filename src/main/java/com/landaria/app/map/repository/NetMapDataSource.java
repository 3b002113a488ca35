/*
 * Network implementation of MapDataSource built on Retrofit and RxJava. The constructor builds two
 * clients for the app API, one with the default timeout and one with timeout 0, a client for the
 * photo service, and a hotel data source. Most methods return one call's Flowable directly. The
 * two wrapped-details methods and the hotel search chain several calls with flatMap, each taking
 * its ids from the step before. They collect the joined records in instance fields or captured
 * locals, which the later steps of the same chain read and return.
 */
package com.landaria.app.map.repository;

import com.landaria.core.net.ApiServiceFactory;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.hotel.model.CheckinCheckoutDate;
import com.landaria.app.hotel.model.YbbHotelSearchWrappedData;
import com.landaria.app.hotel.model.pojo.GetRoomListResponse;
import com.landaria.app.hotel.model.pojo.YbbHotelSearchParams;
import com.landaria.app.hotel.repository.NetHotelDataSource;
import com.landaria.app.map.model.CategoryBean;
import com.landaria.app.map.model.MapPoiIdListAndBaiduDetailsBean;
import com.landaria.app.map.model.MapPoiWrappedData;
import com.landaria.app.map.model.POIWrappedData;
import com.landaria.app.map.model.PoiIdListBean;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Utils;
import com.landaria.core.net.exception.EmptyDataException;

import org.reactivestreams.Publisher;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NetMapDataSource implements MapDataSource {
    private MapApiService mAPIService;
    private MapApiService mNoLimitTimeAPIService;
    private BaiduApiService mBaiduService;
    /**
     * Result list for the parameter-based wrapped search. It is replaced when the search result
     * arrives, and the later steps of that chain fill it and return it.
     */
    private List<MapPoiWrappedData> mapPoiWrappedData = new ArrayList<>();
    private MapPoiWrappedData wrappedData;
    private List<String> poiIdList = new ArrayList<>();
    /**
     * Result list for the id-based wrapped details, replaced each time that chain receives
     * details.
     */
    private List<POIWrappedData> poiWrappedDataList = new ArrayList<>();
    private CommonStatistics commonYBBStatistics;

    //hotel
    private NetHotelDataSource netHotelDataSource;

    NetMapDataSource() {
        netHotelDataSource = new NetHotelDataSource();
        //超时时间为0，即不限时
        ApiServiceFactory.ServiceBuilder builder = ApiServiceFactory.newBuilder();
        builder.baseUrl("https://api.example/gkiwi/svc/v2.2/");
        ApiServiceFactory.ServiceBuilder serviceBuilder = builder.timeout(0L);
        // The untimed client is used only by getPoiDetailsListData. Both wrapped-details methods
        // call mAPIService directly and keep the default timeout.
        mNoLimitTimeAPIService = ApiServiceFactory.getInstance()
                .createService(serviceBuilder, MapApiService.class);
        // Default client on the same base URL, used by every other app API call in this class.
        mAPIService = ApiServiceFactory.getInstance()
                .createService("https://api.example/gkiwi/svc/v2.2/", MapApiService.class);

        mBaiduService = ApiServiceFactory.getInstance()
                .createService("http://map.baidu.com/detail/", BaiduApiService.class);
    }

    @Override
    public Flowable<PoiIdListBean> getPoiIdListData(Map<String, Object> params) {
        return mAPIService.getPoiIdListData(params);
    }

    @Override
    public Flowable<List<MapPoiWrappedData>> getWrappedPoiDetailsListData(Map<String, Object> params) {
        //无数据时返回空结果，其他异常继续抛出
        return mAPIService.getPoiIdListData(params)
                .onErrorReturn(throwable -> {
                    // Only EmptyDataException is swapped for an empty bean; anything else is
                    // rethrown, so the stream still fails.
                    if (throwable instanceof EmptyDataException) {
                        return new PoiIdListBean();
                    } else
                        throw (Exception) throwable;
                })
                .flatMap((Function<PoiIdListBean, Publisher<LinkedHashMap<String, POIDetail>>>) poiIdListBean -> {
                    // Replaced on each emission, so a new subscription starts a fresh list instead
                    // of appending to the last one.
                    mapPoiWrappedData = new ArrayList<>();
                    // Builds one wrapper per id in the search content, each holding the whole
                    // search bean. For example, 3 ids give 3 wrappers sharing one bean, and one
                    // call then requests details for all 3.
                    for (int i = 0; i < poiIdListBean.getContent().size(); i++) {
                        wrappedData = new MapPoiWrappedData();
                        wrappedData.poiIdListBean = poiIdListBean;
                        mapPoiWrappedData.add(wrappedData);
                    }
                    return mAPIService.getPoiDetailsListData(Utils.getSinceJsonArray(poiIdListBean.getContent()));
                })
                .onErrorReturn(throwable -> {
                    // A missing-detail error becomes an empty map. Every wrapper's poiDetail is
                    // then left null, but the chain still goes on to the statistics call.
                    if (throwable instanceof EmptyDataException) {
                        return new LinkedHashMap<>();
                    } else
                        throw (Exception) throwable;
                })
                .flatMap((Function<LinkedHashMap<String, POIDetail>, Publisher<LinkedHashMap<String, CommonStatistics>>>) poiDetailLinkedHashMap -> {
                    LogUtils.d("getWrappedPoiDetailsListData--00--");
                    for (int i = 0; i < mapPoiWrappedData.size(); i++) {
                        // Matching is by position. Wrapper i takes the detail keyed by entry i of
                        // the first wrapper's getIdList(), and a key with no detail leaves
                        // poiDetail null.
                        mapPoiWrappedData.get(i).poiDetail = poiDetailLinkedHashMap.get(mapPoiWrappedData.get(0).getIdList().get(i));
                    }
                    for (int i = 0; i < mapPoiWrappedData.size(); i++) {
                        if (mapPoiWrappedData.get(i).poiDetail != null)
                            poiIdList.add(mapPoiWrappedData.get(i).poiDetail.id);
                    }
                    // With no search hits there is nothing to look up, so an empty map goes
                    // straight to the last step, which then returns the empty list.
                    if (mapPoiWrappedData.isEmpty())
                        return Flowable.just(new LinkedHashMap<String, CommonStatistics>());
                    return mAPIService.getBrowseNumData(Utils.getIdsJsonArray(mapPoiWrappedData.get(0).poiIdListBean.getContent()));
                })
                .onErrorReturn(throwable -> {
                    // No statistics becomes an empty map, so every wrapper ends with a null
                    // commentNumBean and a score of 0.
                    if (throwable instanceof EmptyDataException) {
                        return new LinkedHashMap<>();
                    } else
                        throw (Exception) throwable;
                })
                .map(stringCommentNumBeanLinkedHashMap -> {
                    //设置评论数等
                    for (int i = 0; i < mapPoiWrappedData.size(); i++) {
                        // Uses the same positional matching as the details step: the counts for
                        // entry i of the first wrapper's id list go to wrapper i.
                        mapPoiWrappedData.get(i).commentNumBean = stringCommentNumBeanLinkedHashMap.get(mapPoiWrappedData.get(0).getIdList().get(i));
                    }

                    //====================设置评分数据======================
                    for (int i = 0; i < mapPoiWrappedData.size(); i++) {
                        // Scores are looked up by the detail's own id, not by position. A wrapper
                        // without a detail uses key null, which finds nothing in the map.
                        String bId = mapPoiWrappedData.get(i).poiDetail != null ? mapPoiWrappedData.get(i).poiDetail.id : null;
                        commonYBBStatistics = new CommonStatistics();
                        // A detail id with no stats entry gets no score. An EmptyDataException
                        // above leaves this map empty.
                        CommonStatistics idStatistics = stringCommentNumBeanLinkedHashMap.get(bId);
                        Double commentsScore = idStatistics != null ? idStatistics.commentsScore : null;
                        // For example, stats {a: commentsScore 4.5} and detail id a give 4.5,
                        // while a missing entry or a null commentsScore gives 0.
                        commonYBBStatistics.commentsScore = commentsScore != null ? commentsScore : 0;
                        mapPoiWrappedData.get(i).poiStats = commonYBBStatistics;
                    }

                    return mapPoiWrappedData;
                });
    }

    @Override
    public Flowable<List<POIWrappedData>> getWrappedPoiDetailsListData(List<String> idList) {
        // Joins details and scores for ids the caller already has. Unlike the parameter-based
        // overload, no error is recovered here, so an EmptyDataException from either call ends the
        // stream.
        return mAPIService.getPoiDetailsListData(Utils.getSinceJsonArray(idList))
                .flatMap((Function<LinkedHashMap<String, POIDetail>, Publisher<LinkedHashMap<String, CommonStatistics>>>) poiDetailMap -> {
                    // A new list is started on each subscribe, so lists returned earlier stay
                    // as they were.
                    poiWrappedDataList = new ArrayList<>();
                    for (int i = 0; i < idList.size(); i++) {
                        POIWrappedData poiWrappedData = new POIWrappedData();
                        // An id with no detail still gets a wrapper with poiDetail null, which
                        // keeps one entry per id.
                        poiWrappedData.poiDetail = poiDetailMap.get(idList.get(i));
                        poiWrappedDataList.add(poiWrappedData);
                    }

                    return mAPIService.getBrowseNumData(Utils.getIdsJsonArray(idList));
                })
                .map(commentNumBeanMap -> {
                    //设置评论数
                    for (int i = 0; i < idList.size(); i++) {
                        CommonStatistics commonYbbStatistics = new CommonStatistics();
                        commonYbbStatistics.commentsScore = 0.0;
                        // Scores default to 0.0. For example, ids [x, y] with stats only for x
                        // give x its commentsScore (or 0.0 if that is null) and give y 0.0.
                        CommonStatistics comStatistics = commentNumBeanMap.get(idList.get(i));
                        if (comStatistics != null)
                            commonYbbStatistics.commentsScore = comStatistics.commentsScore != null ? comStatistics.commentsScore : 0.0;
                        else
                            commonYbbStatistics.commentsScore = 0.0;
                        // Index i lines up with idList only because a new list was started when
                        // the details arrived and was filled in idList order.
                        poiWrappedDataList.get(i).poiStats = commonYbbStatistics;
                    }

                    return poiWrappedDataList;
                });
    }

    @Override
    public Flowable<LinkedHashMap<String, CommonStatistics>> getStateListData(String jsonQueryIds) {
        return mAPIService.getBrowseNumData(jsonQueryIds);
    }

    @Override
    public Flowable<List<CategoryBean>> getCategory() {
        return mAPIService.getCategory();
    }

    @Override
    public Flowable<List<MapPoiIdListAndBaiduDetailsBean>> getMapPoiIdList(Map<String, Object> params) {
        return mAPIService.getMapPoiIdList(params);
    }

    @Override
    public Flowable<LinkedHashMap<String, POIDetail>> getPoiDetailsListData(String jsonQueryIds) {
        // This is the only call routed through the timeout-0 client, so a long batch of details is
        // not ended by the default timeout.
        return mNoLimitTimeAPIService.getPoiDetailsListData(jsonQueryIds);
    }

    @Override
    public Flowable<List<MapPoiIdListAndBaiduDetailsBean>> searchPoiIdList(Map<String, Object> params) {
        return mAPIService.searchPoiIdList(params);
    }

    //百度图片
    @Override
    public Flowable<JsonObject> getBaiduImage(String uid) {
        return mBaiduService.getBaiduImage(uid);
    }

    @Override
    public Flowable<JsonObject> getBaiduImageOther(String uid) {
        return mBaiduService.getBaiduImageOther(uid);
    }

    @Override
    public Flowable<YbbHotelSearchWrappedData> ybbHotelSearch(final YbbHotelSearchParams searchParams) {
        // Created once per ybbHotelSearch call, not once per subscription. The chain fills this
        // same instance and returns it.
        final YbbHotelSearchWrappedData wrappedData = new YbbHotelSearchWrappedData();
        return netHotelDataSource.ybbHotelSearch(searchParams)
                .flatMap(new Function<YbbHotelSearchWrappedData, Publisher<LinkedHashMap<String, CommonStatistics>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, CommonStatistics>> apply(YbbHotelSearchWrappedData ybbHotelSearchWrappedData) {
                        // With no page info there are no hotels to score, so an empty map is
                        // emitted and the map step then returns a new empty wrapper instead.
                        if (ybbHotelSearchWrappedData.getCommonPageInfo() == null || ybbHotelSearchWrappedData.getCommonPageInfo().isEmpty())
                            return Flowable.just(new LinkedHashMap<String, CommonStatistics>());
                        // Page info and hotel list are copied here so the final step can attach
                        // statistics to these hotels.
                        wrappedData.setCommonPageInfo(ybbHotelSearchWrappedData.getCommonPageInfo());
                        wrappedData.setHotelList(ybbHotelSearchWrappedData.getHotelList());
                        return netHotelDataSource.getHotelStatsList(Utils.getIdsJsonArray(ybbHotelSearchWrappedData.getCommonPageInfo().content));
                    }
                }).map(new Function<LinkedHashMap<String, CommonStatistics>, YbbHotelSearchWrappedData>() {
                    @Override
                    public YbbHotelSearchWrappedData apply(LinkedHashMap<String, CommonStatistics> stringCommonStatisticsMap) {
                        // An empty stats result also yields a new empty wrapper, which drops the
                        // hotel list copied above.
                        if (stringCommonStatisticsMap.isEmpty())
                            return new YbbHotelSearchWrappedData();
                        // Statistics are assigned by position: the i-th map value, in insertion
                        // order, goes to the i-th hotel. For example, 3 stats entries fill hotels
                        // 0 to 2.
                        List<CommonStatistics> mapValuesList = new ArrayList<>(stringCommonStatisticsMap.values());
                        LogUtil.d("ybbHotelSearch--888--" + mapValuesList.size());
                        for (int i = 0; i < mapValuesList.size(); i++) {
                            LogUtil.d("ybbHotelSearch--999--" + mapValuesList.get(i).comments);
                            // requireNonNull throws if the hotel list is null, and that error ends
                            // the stream.
                            Objects.requireNonNull(wrappedData.getHotelList()).get(i).statistics = mapValuesList.get(i);
                        }
                        return wrappedData;
                    }
                });
    }

    @Override
    public Flowable<GetRoomListResponse> getRoomList(long hotelId, CheckinCheckoutDate checkinCheckoutDate) {
        return netHotelDataSource.getRoomList(hotelId, checkinCheckoutDate);
    }
}

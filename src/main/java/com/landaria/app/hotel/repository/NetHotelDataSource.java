/*
 * Implements HotelDataSource by calling HotelApiService endpoints through three clients and
 * shaping the replies as RxJava Flowables. Composite loads (getHotelWrappedData, qrScanPrepay,
 * getOrderInfo, ybbHotelSearch) run requests one after another. Each writes into a single result
 * object created before its chain and emits that object at the end. Many steps turn an
 * EmptyDataException into an empty placeholder so the chain keeps going, while other errors pass
 * through. Comment listing goes to NetCommentDataSource, and image upload and comment editing go
 * to NetPOIDataSource. Several requests read the configured city or the cached user id instead of
 * taking them as arguments.
 */
package com.landaria.app.hotel.repository;

import com.landaria.core.net.ApiServiceFactory;
import net.jalrenix.RequestParams;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.landaria.app.config.Config;
import com.landaria.app.config.ConfigKt;
import com.landaria.app.destination.poi.model.CommonCommentWrappedData;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.poi.repository.NetPOIDataSource;
import com.landaria.app.destination.ugc.beans.CommonPageInfo;
import com.landaria.app.hotel.model.CheckinCheckoutDate;
import com.landaria.app.hotel.model.HotelCity;
import com.landaria.app.hotel.model.HotelDetail;
import com.landaria.app.hotel.model.HotelOrderInfo;
import com.landaria.app.hotel.model.HotelWrappedData;
import com.landaria.app.hotel.model.QRScanPrepayInfo;
import com.landaria.app.hotel.model.RatePlanInfo;
import com.landaria.app.hotel.model.YbbHotelSearchWrappedData;
import com.landaria.app.hotel.model.pojo.DfCity;
import com.landaria.app.hotel.model.pojo.FilterHotelParams;
import com.landaria.app.hotel.model.pojo.FilterHotelResponse;
import com.landaria.app.hotel.model.pojo.GetRoomListResponse;
import com.landaria.app.hotel.model.pojo.OrderHotelParams;
import com.landaria.app.hotel.model.pojo.SearchHotelParams;
import com.landaria.app.hotel.model.pojo.SearchHotelResponse;
import com.landaria.app.hotel.model.pojo.YbbHotelSearchParams;
import com.landaria.app.ticket.model.WeChatPrePayInfo;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.TimeHelper;
import com.landaria.app.util.Utils;
import com.landaria.core.net.exception.EmptyDataException;
import com.landaria.core.net.exception.PureStringResultException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import okhttp3.RequestBody;

public class NetHotelDataSource implements HotelDataSource {

    /**
     * Client on the svc base path; most endpoints in this class go through it.
     */
    private HotelApiService mAPIService;
    /**
     * Client on the osvc base path; only getHotelCityList uses it.
     */
    private HotelApiService mOsvcAPIService;
    /**
     * Client used by alipayPrepay and both QR-scan prepay requests, whose replies are typed as
     * plain strings.
     */
    private HotelApiService mStringAPIService;

    /**
     * Source for getHotelComments; the hotel detail chain reaches it through that method.
     */
    private NetCommentDataSource mCommentDS;
    /**
     * Handles postImagesData and putCommentData, so those uploads do not go through this class's
     * clients.
     */
    private NetPOIDataSource mPoiDs;

    public NetHotelDataSource() {
        mAPIService = ApiServiceFactory.getInstance().create("https://app1.hotels.example/gkiwi/svc/v2.2/", HotelApiService.class);
        mOsvcAPIService = ApiServiceFactory.getInstance().create("https://app1.hotels.example/gkiwi/osvc/v2.2/", HotelApiService.class);

        // Unlike the two clients above, this one is created from an explicit builder. The value
        // returned by build() is itself a Builder and is what create receives.
        ApiServiceFactory.Builder factoryBuilder = ApiServiceFactory.newBuilder();
        factoryBuilder.baseUrl("https://app1.hotels.example/gkiwi/svc/v2.2/");
        factoryBuilder = factoryBuilder.build();
        mStringAPIService = ApiServiceFactory.getInstance().create(factoryBuilder, HotelApiService.class);

        mCommentDS = new NetCommentDataSource();
        mPoiDs=new NetPOIDataSource();
    }

    @Override
    public Flowable<FilterHotelResponse> getFilterHotelList(FilterHotelParams filterParams) {
        // The city list result is not read. The filter request is only made once that list emits,
        // so a failing city request means no filter request.
        return getHotelCityList()
                .flatMap((Function<List<HotelCity>, Flowable<FilterHotelResponse>>) hotelCityList -> {
                    LogUtils.d("getFilterHotelList----" + ConfigKt.getHotelCity().name);

                    // Overwrites the caller's filterParams.cityName with the configured hotel
                    // city, so any city the caller set is lost.
                    filterParams.cityName = ConfigKt.getHotelCity().name;
                    return mAPIService.getFilterHotelList(filterParams);
                });
    }

    @Override
    public Flowable<SearchHotelResponse> getSearchHotelList(SearchHotelParams searchParams) {
        return mAPIService.getSearchHotelList(searchParams);
    }

    @Override
    public Flowable<HotelWrappedData> getHotelWrappedData(long hotelID, CheckinCheckoutDate inOutDate) {
        // One shared result object: each later step stores its piece here, and
        // HotelCommentAttacher emits it at the end.
        final HotelWrappedData wrappedData = new HotelWrappedData();

        // Runs detail, statistics, rooms and comments in that order. After each request an
        // onErrorReturn swaps an EmptyDataException for an empty object so the next request still
        // runs. Any other error is rethrown and ends the whole chain.
        return getHotelDetail(hotelID)
                .onErrorReturn(throwable -> {
                    if (!(throwable instanceof EmptyDataException))
                        throw (Exception) throwable;

                    // Marks that the hotel itself was empty; the chain still goes on with a blank
                    // HotelDetail.
                    wrappedData.isEmpty = true;
                    return new HotelDetail();
                })
                .flatMap(hotelDetail -> {
                    wrappedData.hotelDetail = hotelDetail;
                    // Set even on the blank detail from the empty case, so hotelDetail always
                    // carries the requested id.
                    hotelDetail.hotelId = hotelID;
                    return getHotelStats(hotelID);
                })
                .onErrorReturn(throwable -> {
                    if (!(throwable instanceof EmptyDataException))
                        throw (Exception) throwable;

                    // An empty statistics reply leaves a blank CommonStatistics, and the room
                    // request still happens.
                    return new CommonStatistics();
                })
                .flatMap(statistics -> {
                    wrappedData.statistics = statistics;
                    return getRoomList(hotelID, inOutDate);
                })
                .onErrorReturn(throwable -> {
                    if (!(throwable instanceof EmptyDataException))
                        throw (Exception) throwable;

                    // With an empty room reply, roomList becomes whatever roomInfo a fresh
                    // GetRoomListResponse holds.
                    return new GetRoomListResponse();
                })
                .flatMap(response -> {
                    wrappedData.roomList = null == response ? null : response.roomInfo;

                    // Starts as an empty string so that any exception from getYYBHotelID, which is
                    // swallowed below, leads to the no-comments branch.
                    String yybHotelID = "";
                    try {
                        yybHotelID = wrappedData.hotelDetail.getYYBHotelID();
                    } catch (Exception ignore) {
                    }
                    // With no id, no comment request is sent and a blank CommonCommentWrappedData
                    // is emitted instead. Otherwise the first page (page 0) of three comments is
                    // fetched.
                    if (StringUtils.isEmpty(yybHotelID))
                        return Flowable.just(new CommonCommentWrappedData());
                    else
                        return getHotelComments(yybHotelID, 0, 3);
                })
                .onErrorReturn(throwable -> {
                    if (!(throwable instanceof EmptyDataException))
                        throw (Exception) throwable;

                    // An empty comment reply still lets the hotel data be emitted, with blank
                    // comment data attached.
                    return new CommonCommentWrappedData();
                })
                .map(new HotelCommentAttacher(wrappedData));
    }

    /**
     * Called by HotelCommentAttacher; it returns the same instance it was given after setting
     * commentWrappedData.
     */
    static HotelWrappedData attachComments(HotelWrappedData wrappedData, CommonCommentWrappedData commentWrappedData)
            throws Exception {
        wrappedData.commentWrappedData = commentWrappedData;
        return wrappedData;
    }

    @Override
    public Flowable<HotelDetail> getHotelDetail(long hotelID) {
        // The id is sent as a string under hotelId.
        RequestParams params = RequestParams.create();
        params.put("hotelId", String.valueOf(hotelID));
        HashMap<String, Object> requestParams = params.toMap();

        return mAPIService.getHotelDetail(requestParams);
    }

    @Override
    public Flowable<Object> collectOrNot(String hotelID, boolean isOpt) {
        // true sends doCollect and false sends undoCollect for the same hotel id.
        if (isOpt)
            return mAPIService.doCollect(hotelID);
        else
            return mAPIService.undoCollect(hotelID);
    }

    @Override
    public Flowable<CommonCommentWrappedData> getHotelComments(String hotelID, int page, int size) {
        return mCommentDS.getHotelComments(hotelID, page, size);
    }

    @Override
    public Flowable<GetRoomListResponse> getRoomList(long hotelID, CheckinCheckoutDate inOutDate) {
        // Dates go through TimeHelper.getDayFormat under camel-case checkIn/checkOut keys.
        // roomPriceRealTimeQuery sends lowercase checkin/checkout.
        RequestParams requestParams = RequestParams.create();
        requestParams.put("hotelId", String.valueOf(hotelID));
        requestParams.put("checkIn", TimeHelper.getDayFormat(inOutDate.checkinDate));
        requestParams.put("checkOut", TimeHelper.getDayFormat(inOutDate.checkoutDate));
        HashMap<String, Object> params = requestParams.toMap();

        return mAPIService.getRoomList(params);
    }

    @Override
    public Flowable<List<HotelCity>> getHotelCityList() {
        // The request always carries a one-element list holding the configured city's id, which is
        // logged first.
        List<String> ybbCityList = new ArrayList<>();
        LogUtils.d("getHotelCityList----" + Config.Companion.getInstance().getCityInfoDetail().getId());
        ybbCityList.add(Config.Companion.getInstance().getCityInfoDetail().getId());
        return mOsvcAPIService.getHotelCityList(ybbCityList);
    }

    @Override
    public Flowable<RatePlanInfo> roomPriceRealTimeQuery(long hotelID, String ratePlanID, CheckinCheckoutDate inOutDate) {
        // ratePlanID is sent under roomId, and roomNum is always one room.
        RequestParams params = RequestParams.create();
        params.put("hotelId", String.valueOf(hotelID));
        params.put("roomId", ratePlanID);
        params.put("roomNum", String.valueOf(1));
        params.put("checkin", TimeHelper.getDayFormat(inOutDate.checkinDate));
        params.put("checkout", TimeHelper.getDayFormat(inOutDate.checkoutDate));
        HashMap<String, Object> requestParams = params.toMap();

        // An empty reply becomes a blank RatePlanInfo instead of an error; other errors still
        // reach the subscriber.
        return mAPIService.roomPriceRealTimeQuery(requestParams)
                .onErrorReturn(throwable -> {
                    if (!(throwable instanceof EmptyDataException))
                        throw (Exception) throwable;

                    return new RatePlanInfo();
                });
    }

    @Override
    public Flowable<HotelOrderInfo> orderHotel(OrderHotelParams body) {
        return mAPIService.orderHotel(body);
    }

    @Override
    public Flowable<String> alipayPrepay(final HotelOrderInfo orderInfo) {
        // Same order parameters as wechatPrepay; only payType and the client differ.
        HashMap<String, Object> param = buildPrepayOrderParam("alipay", orderInfo);
        return mStringAPIService.alipayPrepay(param);
    }

    @Override
    public Flowable<WeChatPrePayInfo> wechatPrepay(final HotelOrderInfo orderInfo) {
        HashMap<String, Object> param = buildPrepayOrderParam("wechatpay", orderInfo);
        return mAPIService.wechatPrepay(param);
    }

    @Override
    public Flowable<QRScanPrepayInfo> qrScanPrepay(final HotelOrderInfo orderInfo) {
        // Filled in two steps, Alipay string first and WeChat string second, then emitted by
        // WechatPrepayAttacher.
        final QRScanPrepayInfo qrScanPrepayInfo = new QRScanPrepayInfo();
        return alipayQRScanPrepay(orderInfo)
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof PureStringResultException) {
                        return Flowable.just(((PureStringResultException) throwable).getStringResult());
                    }
                    return Flowable.just("");
                })
                .flatMap(s -> {
                    qrScanPrepayInfo.alipayPrepayInfo = s;
                    return wechatQRScanPrepay(orderInfo);
                })
                .onErrorResumeNext(throwable -> {
                    // Same recovery for the WeChat request, so neither prepay request makes this
                    // chain fail. A WeChat failure leaves the Alipay string already stored.
                    if (throwable instanceof PureStringResultException) {
                        return Flowable.just(((PureStringResultException) throwable).getStringResult());
                    }
                    return Flowable.just("");
                })
                .map(new WechatPrepayAttacher(qrScanPrepayInfo));
    }

    /**
     * Called by WechatPrepayAttacher; it returns the same instance with wechatPrepayInfo set.
     */
    static QRScanPrepayInfo attachWechatPrepayInfo(QRScanPrepayInfo qrScanPrepayInfo, String s) throws Exception {
        qrScanPrepayInfo.wechatPrepayInfo = s;
        return qrScanPrepayInfo;
    }

    @Override
    public Flowable<HotelOrderInfo> getOrderInfo(String orderID) {
        // A one-element array lets the lambdas below share and replace the order, because captured
        // locals must be effectively final.
        final HotelOrderInfo[] arrHotelOrderInfo = {null};
        return mAPIService.getOrderInfo(orderID)
                .flatMap(hotelOrderInfo -> {
                    arrHotelOrderInfo[0] = hotelOrderInfo;
                    // The hotel detail is looked up by the id inside the order's own hotel info.
                    return getHotelDetail(hotelOrderInfo.getHotelInfo().getHotelId());
                })
                .flatMap(hotelDetail -> {
                    arrHotelOrderInfo[0].setRealHotelInfo(hotelDetail);
                    return getUnCommentedOrders();
                })
                .onErrorReturn(throwable -> {
                    // An EmptyDataException is tolerated only after the order itself has loaded;
                    // an empty order reply is rethrown. An empty hotel detail also lands here,
                    // which skips setRealHotelInfo and yields an empty list.
                    if (!(throwable instanceof EmptyDataException) || arrHotelOrderInfo[0] == null)
                        throw (Exception) throwable;

                    return new ArrayList<>();
                })
                .map(uncommentedOrders -> {
                    // When the list is empty, the order is returned with its unComment flag left as it
                    // was.
                    if (ObjectUtils.isEmpty(uncommentedOrders))
                        return arrHotelOrderInfo[0];

                    // Compares order ids with equals; the first match stops the scan. For example,
                    // order A and uncommented orders [B, A] give true, while [B, C] gives false.
                    boolean isUnComment = false;
                    for (HotelOrderInfo uncommentedOrder : uncommentedOrders)
                        if (arrHotelOrderInfo[0].getOrderId().equals(uncommentedOrder.getOrderId())) {
                            isUnComment = true;
                            break;
                        }
                    arrHotelOrderInfo[0].setUnComment(isUnComment);

                    return arrHotelOrderInfo[0];
                });
    }

    @Override
    public Flowable<HotelOrderInfo> cancelOrder(String orderNo) {
        RequestParams params = RequestParams.create();
        params.put("orderNo", orderNo);
        // userId comes from the cache, not from the caller.
        params.put("userId", CacheDataUtil.getUserId());
        params.put("cancelType", "1");
        HashMap<String, Object> requestParams = params.toMap();

        return mAPIService.cancelOrder(requestParams);
    }

    @Override
    public Flowable<List<HotelOrderInfo>> getAllOrders() {
        return mAPIService.getAllOrders(true);
    }

    @Override
    public Flowable<List<HotelOrderInfo>> getOrderByStatus(String status) {
        return mAPIService.getOrderByStatus(status, true);
    }

    @Override
    public Flowable<List<HotelOrderInfo>> getUnCommentedOrders() {
        return mAPIService.getUnCommentedOrders();
    }

    @Override
    public Flowable<Object> deleteOrder(String orderNo) {
        return mAPIService.deleteOrder(orderNo);
    }

    @Override
    public Flowable<HotelOrderInfo> refundOrder(String orderNo, String reason) {
        RequestParams params = RequestParams.create();
        // userId comes from the cache; the reason is sent as given.
        params.put("userId", CacheDataUtil.getUserId());
        params.put("orderNo", orderNo);
        params.put("operateReasion", reason);
        HashMap<String, Object> requestParams = params.toMap();

        return mAPIService.refundOrder(requestParams);
    }

    @Override
    public Flowable<YbbHotelSearchWrappedData> ybbHotelSearch(YbbHotelSearchParams params) {
        // Two requests: first a page of matching hotel ids, then the hotel details for those ids.
        // Both are recorded in result.
        final YbbHotelSearchWrappedData result = new YbbHotelSearchWrappedData();
        return getYbbHotelSearchIDs(params)
                .flatMap(commonPageInfo -> {
                    // A null or empty page throws EmptyDataException before the detail request is
                    // sent. Nothing here recovers from it, so the subscriber receives the error.
                    if (null == commonPageInfo || commonPageInfo.isEmpty())
                        throw new EmptyDataException();

                    result.setCommonPageInfo(commonPageInfo);
                    return getYbbHotelSearchIDs(commonPageInfo);
                })
                .map(map -> {
                    // An empty detail map also ends in EmptyDataException instead of an empty
                    // hotel list.
                    if (ObjectUtils.isEmpty(map))
                        throw new EmptyDataException();

                    result.setHotelList(convertYbbHotelSearchResult(map));
                    return result;
                });
    }

    /**
     * Country, province and city always come from the configured city, not from params. Keyword is
     * added only when it is not empty.
     */
    private Flowable<CommonPageInfo> getYbbHotelSearchIDs(YbbHotelSearchParams params) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", params.getPage());
        paramMap.put("size", params.getSize());
        // Location fields are read from the configured city on every call.
        paramMap.put("country",Config.Companion.getInstance().getCityInfoDetail().getCountry());
        paramMap.put("province", Config.Companion.getInstance().getCityInfoDetail().getProvince());
        paramMap.put("city", Config.Companion.getInstance().getCityInfoDetail().getCity());

        if (!StringUtils.isEmpty(params.getKeyword()))
            paramMap.put("keyword", params.getKeyword());

        // Only values above zero are sent, so zero and negative lat, lon or radius are left out.
        if (params.getLat() > 0.0)
            paramMap.put("lat", params.getLat());
        if (params.getLon() > 0.0)
            paramMap.put("lon", params.getLon());
        if (params.getRadius() > 0.0)
            paramMap.put("radius", params.getRadius());

        return mAPIService.ybbHotelSearch(paramMap);
    }

    /**
     * Overload of the method above, taking a CommonPageInfo. The ids come from
     * commonPageInfo.content through Utils.getSinceJsonArray, and the reply maps string keys to
     * HotelDetail.
     */
    private Flowable<LinkedHashMap<String, HotelDetail>> getYbbHotelSearchIDs(CommonPageInfo commonPageInfo) {
        return mAPIService.getHotelListByIDs(Utils.getSinceJsonArray(commonPageInfo.content));
    }

    private List<HotelDetail> convertYbbHotelSearchResult(LinkedHashMap<String, HotelDetail> map) {
        // The list keeps the map's iteration order, which for a LinkedHashMap is insertion order.
        return ListUtils.collectionToArrayList(map.values());
    }

    /**
     * Shared by the app prepay and QR-scan prepay requests; only payType changes between Alipay
     * and WeChat.
     */
    private HashMap<String, Object> buildPrepayOrderParam(String payWay, HotelOrderInfo orderInfo) {
        RequestParams params = RequestParams.create();
        params.put("userId", CacheDataUtil.getUserId());
        params.put("orderNo", orderInfo.getOrderNo());
        params.put("payType", payWay);
        return params.toMap();
    }

    private Flowable<String> alipayQRScanPrepay(final HotelOrderInfo orderInfo) {
        HashMap<String, Object> param = buildQRScanPrepayOrderParam("alipay", orderInfo);
        return mStringAPIService.alipayQRScanPrepay(param);
    }

    private Flowable<String> wechatQRScanPrepay(final HotelOrderInfo orderInfo) {
        HashMap<String, Object> param = buildQRScanPrepayOrderParam("wechatpay", orderInfo);
        return mStringAPIService.wechatQRScanPrepay(param);
    }

    private HashMap<String, Object> buildQRScanPrepayOrderParam(String payWay, HotelOrderInfo orderInfo) {
        // Reuses the app prepay parameters and adds payKind, so the two request kinds differ only
        // by that key.
        HashMap<String, Object> param = buildPrepayOrderParam(payWay, orderInfo);
        param.put("payKind", "qrcode");
        return param;
    }

    @Override
    public Flowable<CommonStatistics> getHotelStats(long hotelID) {
        // The statistics key is the hotel id with a "hotel." prefix, for example id 42 gives
        // "hotel.42".
        String param = "hotel." + hotelID;
        return mAPIService.getHotelStats(param);
    }

    @Override
    public Flowable<LinkedHashMap<String, CommonStatistics>> getHotelStatsList(String hotelIDs) {
        // hotelIDs is passed on as one string without parsing or checking.
        return mAPIService.getHotelStatsList(hotelIDs);
    }

    @Override
    public Flowable<String> postCommentData(String hotelId, Map<String, RequestBody> params) {
        // Posting a comment uses this class's own client, while images and comment edits go to the
        // POI source below.
        return mAPIService.postCommentData(hotelId, params);
    }

    @Override
    public Flowable<List<String>> postImagesData(Map<String, RequestBody> bodyMap) {
        return mPoiDs.postImagesData(bodyMap);
    }

    @Override
    public Flowable<List<DfCity>> getDfCityList() {
        return mAPIService.getDfCityList();
    }

    @Override
    public Flowable<List<DfCity>> searchDfCityList(String name) {
        return mAPIService.searchDfCityList(name);
    }

    @Override
    public Flowable<String> putCommentData(String commentId, RequestBody body) {
        return mPoiDs.putCommentData(commentId, body);
    }
}

/*
 * Exposes the hotel data operations of HotelDataSource by forwarding every call, with its
 * arguments unchanged, to a NetHotelDataSource that each instance creates for itself and keeps for
 * its lifetime. No method transforms, caches or combines results, so each returned Flowable is
 * exactly the one the network source produces. Searches, hotel details, rooms and prices, comments
 * and statistics, city lists, booking, payment and order management all pass through the same way.
 * The prepay methods take a HotelOrderInfo, the type that orderHotel, getOrderInfo, cancelOrder
 * and refundOrder emit, so a caller books or loads an order before requesting payment for it.
 */
package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;
import com.landaria.app.destination.poi.model.CommonStatistics;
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

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

public class HotelRepository implements HotelDataSource {
    /**
     * The sole collaborator. It is assigned only in the constructor, so every delegating method
     * below depends on it being set there.
     */
    private NetHotelDataSource mNetDS;

    public HotelRepository() {
        mNetDS = new NetHotelDataSource();
    }

    @Override
    public Flowable<FilterHotelResponse> getFilterHotelList(FilterHotelParams params) {
        return mNetDS.getFilterHotelList(params);
    }

    @Override
    public Flowable<SearchHotelResponse> getSearchHotelList(SearchHotelParams params) {
        return mNetDS.getSearchHotelList(params);
    }

    /**
     * Unlike getHotelDetail, this takes the check-in and check-out dates along with the hotel ID,
     * so its result can depend on the stay period.
     */
    @Override
    public Flowable<HotelWrappedData> getHotelWrappedData(long hotelID, CheckinCheckoutDate inOutDate) {
        return mNetDS.getHotelWrappedData(hotelID, inOutDate);
    }

    @Override
    public Flowable<HotelDetail> getHotelDetail(long hotelID) {
        return mNetDS.getHotelDetail(hotelID);
    }

    @Override
    public Flowable<Object> collectOrNot(String hotelID, boolean collect) {
        return mNetDS.collectOrNot(hotelID, collect);
    }

    @Override
    public Flowable<CommonCommentWrappedData> getHotelComments(String hotelID, int page, int size) {
        return mNetDS.getHotelComments(hotelID, page, size);
    }

    @Override
    public Flowable<GetRoomListResponse> getRoomList(long hotelID, CheckinCheckoutDate inOutDate) {
        return mNetDS.getRoomList(hotelID, inOutDate);
    }

    @Override
    public Flowable<List<HotelCity>> getHotelCityList() {
        return mNetDS.getHotelCityList();
    }

    /**
     * Queries one rate plan of a hotel for the given stay. The rate plan ID is a String while the
     * hotel ID is a long, matching the network source's signature.
     */
    @Override
    public Flowable<RatePlanInfo> roomPriceRealTimeQuery(long hotelID, String ratePlanID, CheckinCheckoutDate inOutDate) {
        return mNetDS.roomPriceRealTimeQuery(hotelID, ratePlanID, inOutDate);
    }

    @Override
    public Flowable<HotelOrderInfo> orderHotel(OrderHotelParams params) {
        return mNetDS.orderHotel(params);
    }

    /**
     * The three prepay methods emit a different payload for the same order: a String here, then a
     * WeChatPrePayInfo and a QRScanPrepayInfo below.
     */
    @Override
    public Flowable<String> alipayPrepay(HotelOrderInfo orderInfo) {
        return mNetDS.alipayPrepay(orderInfo);
    }

    @Override
    public Flowable<WeChatPrePayInfo> wechatPrepay(HotelOrderInfo orderInfo) {
        return mNetDS.wechatPrepay(orderInfo);
    }

    @Override
    public Flowable<QRScanPrepayInfo> qrScanPrepay(HotelOrderInfo orderInfo) {
        return mNetDS.qrScanPrepay(orderInfo);
    }

    @Override
    public Flowable<HotelOrderInfo> getOrderInfo(String orderID) {
        return mNetDS.getOrderInfo(orderID);
    }

    @Override
    public Flowable<HotelOrderInfo> cancelOrder(String orderNo) {
        return mNetDS.cancelOrder(orderNo);
    }

    @Override
    public Flowable<List<HotelOrderInfo>> getAllOrders() {
        return mNetDS.getAllOrders();
    }

    @Override
    public Flowable<List<HotelOrderInfo>> getOrderByStatus(String status) {
        return mNetDS.getOrderByStatus(status);
    }

    @Override
    public Flowable<List<HotelOrderInfo>> getUnCommentedOrders() {
        return mNetDS.getUnCommentedOrders();
    }

    @Override
    public Flowable<Object> deleteOrder(String orderNo) {
        return mNetDS.deleteOrder(orderNo);
    }

    @Override
    public Flowable<HotelOrderInfo> refundOrder(String orderNo, String reason) {
        return mNetDS.refundOrder(orderNo, reason);
    }

    @Override
    public Flowable<YbbHotelSearchWrappedData> ybbHotelSearch(YbbHotelSearchParams params) {
        return mNetDS.ybbHotelSearch(params);
    }

    @Override
    public Flowable<CommonStatistics> getHotelStats(long hotelId) {
        return mNetDS.getHotelStats(hotelId);
    }

    /**
     * Takes all IDs as one String and emits a LinkedHashMap, so callers that iterate the
     * statistics see the entries in the order the network source inserted them.
     */
    @Override
    public Flowable<LinkedHashMap<String, CommonStatistics>> getHotelStatsList(String hotelIDs) {
        return mNetDS.getHotelStatsList(hotelIDs);
    }

    /**
     * Comment content travels as a map of named OkHttp RequestBody parts. postImagesData takes the
     * same kind of map and emits a list of Strings.
     */
    @Override
    public Flowable<String> postCommentData(String hotelId, Map<String, RequestBody> params) {
        return mNetDS.postCommentData(hotelId, params);
    }

    @Override
    public Flowable<List<String>> postImagesData(Map<String, RequestBody> params) {
        return mNetDS.postImagesData(params);
    }

    @Override
    public Flowable<List<DfCity>> getDfCityList() {
        return mNetDS.getDfCityList();
    }

    @Override
    public Flowable<List<DfCity>> searchDfCityList(String keyword) {
        return mNetDS.searchDfCityList(keyword);
    }

    /**
     * Unlike postCommentData, which is keyed by a hotel ID, this sends a single RequestBody for an
     * existing comment ID.
     */
    @Override
    public Flowable<String> putCommentData(String commentId, RequestBody paramPoiCommentData) {
        return mNetDS.putCommentData(commentId, paramPoiCommentData);
    }
}

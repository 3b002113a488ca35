/*
 * Repository contract between presenters and the hotel endpoints, with each method returning a
 * Flowable. Unlike HotelApiService, it takes typed arguments such as long hotel ids,
 * CheckinCheckoutDate and order objects instead of raw maps. Building request bodies is therefore
 * left to implementations. Several results, such as HotelWrappedData, YbbHotelSearchWrappedData
 * and QRScanPrepayInfo, are app-level types that no endpoint shown here returns directly.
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

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface HotelDataSource {

    Flowable<List<DfCity>> getDfCityList();

    Flowable<List<DfCity>> searchDfCityList(String keyword);

    /**
     * Takes no arguments, whereas the matching endpoint posts a list of city codes, so the
     * implementation chooses which codes to send.
     */
    Flowable<List<HotelCity>> getHotelCityList();

    Flowable<YbbHotelSearchWrappedData> ybbHotelSearch(YbbHotelSearchParams params);

    Flowable<FilterHotelResponse> getFilterHotelList(FilterHotelParams params);

    /**
     * Hotel ids are long here but String in the API paths.
     */
    Flowable<HotelDetail> getHotelDetail(long hotelId);

    Flowable<CommonStatistics> getHotelStats(long hotelId);

    Flowable<LinkedHashMap<String, CommonStatistics>> getHotelStatsList(String hotelIds);

    Flowable<CommonCommentWrappedData> getHotelComments(String hotelId, int page, int size);

    /**
     * One flag-driven method covering both states that HotelApiService splits into separate PUT
     * and DELETE calls.
     */
    Flowable<Object> collectOrNot(String hotelId, boolean toCollect);

    /**
     * Takes a typed id and stay dates where HotelApiService.getRoomList takes a raw map body.
     */
    Flowable<GetRoomListResponse> getRoomList(long hotelId, CheckinCheckoutDate day);

    Flowable<HotelWrappedData> getHotelWrappedData(long hotelId, CheckinCheckoutDate day);

    Flowable<List<String>> postImagesData(Map<String, RequestBody> map);

    Flowable<HotelOrderInfo> orderHotel(OrderHotelParams param);

    /**
     * Has no pic argument, unlike the API's getAllOrders, so the implementation fixes that query
     * value.
     */
    Flowable<List<HotelOrderInfo>> getAllOrders();

    Flowable<List<HotelOrderInfo>> getUnCommentedOrders();

    //通过订单状态查询
    Flowable<List<HotelOrderInfo>> getOrderByStatus(String status);

    //根据订单号查看订单
    Flowable<HotelOrderInfo> getOrderInfo(String orderNo);

    //取消订单
    Flowable<HotelOrderInfo> cancelOrder(String orderNo);

    //根据订单号删除订单
    Flowable<Object> deleteOrder(String orderNo);

    //退款
    Flowable<HotelOrderInfo> refundOrder(String orderNo, String merchantNo);

    //微信下单
    Flowable<WeChatPrePayInfo> wechatPrepay(HotelOrderInfo outTradeNo);

    // 按照房型、卖价房价组合、日期 进行实时房态查询
    Flowable<RatePlanInfo> roomPriceRealTimeQuery(long hotelId, String rateCode, CheckinCheckoutDate day);

    //微信扫码支付
    Flowable<QRScanPrepayInfo> qrScanPrepay(HotelOrderInfo order);

    //通过支付宝支付
    Flowable<String> alipayPrepay(HotelOrderInfo id);

    Flowable<String> postCommentData(String hotelId, Map<String, RequestBody> map);

    Flowable<SearchHotelResponse> getSearchHotelList(SearchHotelParams params);

    /**
     * Takes a complete upload URL rather than a path under the base URL, together with a raw
     * request body.
     */
    Flowable<String> putCommentData(String uploadUrl, RequestBody requestBody);
}

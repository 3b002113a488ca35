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

import io.reactivex.f_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Repository-level hotel calls. They take typed ids and date objects where the API service takes
 * strings, maps or lists.
 */
public interface HotelDataSource {

    f_2<List<DfCity>> getDfCityList();

    f_2<List<DfCity>> searchDfCityList(String keyword);

    /**
     * Takes no city codes, unlike the API call, which posts a list of them.
     */
    f_2<List<HotelCity>> getHotelCityList();

    f_2<YbbHotelSearchWrappedData> ybbHotelSearch(YbbHotelSearchParams params);

    f_2<FilterHotelResponse> getFilterHotelList(FilterHotelParams params);

    /**
     * The hotel id is a long here but a path string in the API.
     */
    f_2<HotelDetail> getHotelDetail(long hotelId);

    f_2<CommonStatistics> getHotelStats(long hotelId);

    f_2<LinkedHashMap<String, CommonStatistics>> getHotelStatsList(String hotelIds);

    f_2<CommonCommentWrappedData> getHotelComments(String hotelId, int page, int size);

    /**
     * One method for both the PUT and DELETE collect endpoints, chosen by toCollect.
     */
    f_2<Object> collectOrNot(String hotelId, boolean toCollect);

    f_2<GetRoomListResponse> getRoomList(long hotelId, CheckinCheckoutDate day);

    f_2<HotelWrappedData> getHotelWrappedData(long hotelId, CheckinCheckoutDate day);

    f_2<List<String>> postImagesData(Map<String, RequestBody> map);

    f_2<HotelOrderInfo> orderHotel(OrderHotelParams param);

    /**
     * Has no pic flag, unlike the API call it corresponds to.
     */
    f_2<List<HotelOrderInfo>> getAllOrders();

    f_2<List<HotelOrderInfo>> getUnCommentedOrders();

    //通过订单状态查询
    f_2<List<HotelOrderInfo>> getOrderByStatus(String status);

    //根据订单号查看订单
    f_2<HotelOrderInfo> getOrderInfo(String orderNo);

    //取消订单
    f_2<HotelOrderInfo> cancelOrder(String orderNo);

    //根据订单号删除订单
    f_2<Object> deleteOrder(String orderNo);

    //退款
    f_2<HotelOrderInfo> refundOrder(String orderNo, String merchantNo);

    //微信下单
    f_2<WeChatPrePayInfo> wechatPrepay(HotelOrderInfo outTradeNo);

    // 按照房型、卖价房价组合、日期 进行实时房态查询
    f_2<RatePlanInfo> roomPriceRealTimeQuery(long hotelId, String rateCode, CheckinCheckoutDate day);

    //微信扫码支付
    f_2<QRScanPrepayInfo> qrScanPrepay(HotelOrderInfo order);

    //通过支付宝支付
    f_2<String> alipayPrepay(HotelOrderInfo id);

    f_2<String> postCommentData(String hotelId, Map<String, RequestBody> map);

    f_2<SearchHotelResponse> getSearchHotelList(SearchHotelParams params);

    /**
     * Takes a full upload URL rather than a relative path.
     */
    f_2<String> putCommentData(String uploadUrl, RequestBody requestBody);
}

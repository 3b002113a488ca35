/*
 * Retrofit interface that maps hotel HTTP endpoints to Flowable results. It covers city lookup,
 * hotel lists and search, details and statistics, favourites, room plans, orders, payments and
 * comments. Paths are relative to the base URL set wherever Retrofit is built. Some endpoints are
 * declared several times with different result types, so the caller picks the method whose type
 * matches the response it expects.
 */
package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.CommonPageInfo;
import com.landaria.app.hotel.model.HotelCity;
import com.landaria.app.hotel.model.HotelDetail;
import com.landaria.app.hotel.model.HotelOrderInfo;
import com.landaria.app.hotel.model.RatePlanInfo;
import com.landaria.app.hotel.model.pojo.DfCity;
import com.landaria.app.hotel.model.pojo.FilterHotelParams;
import com.landaria.app.hotel.model.pojo.FilterHotelResponse;
import com.landaria.app.hotel.model.pojo.GetRoomListResponse;
import com.landaria.app.hotel.model.pojo.OrderHotelParams;
import com.landaria.app.hotel.model.pojo.SearchHotelParams;
import com.landaria.app.hotel.model.pojo.SearchHotelResponse;
import com.landaria.app.ticket.model.WeChatPrePayInfo;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HotelApiService {

    @GET("dfyoo/city")
    Flowable<List<DfCity>> getDfCityList();

    //搜索相关酒店城市
    @GET("dfyoo/city/search")
    Flowable<List<DfCity>> searchDfCityList(@Query("keyword") String keyword);

    /**
     * The whole FilterHotelParams object, including page, dates and filter, is serialized as the
     * POST body by the configured converter.
     */
    @POST("hotel/hotel_list")
    Flowable<FilterHotelResponse> getFilterHotelList(@Body FilterHotelParams params);

    //获取关联酒店区划信息
    @POST("hotel_city/find/related")
    Flowable<List<HotelCity>> getHotelCityList(@Body List<String> overseaCityCodes);

    @POST("hotel/hotel_detail")
    Flowable<HotelDetail> getHotelDetail(@Body HashMap<String, Object> param);

    @GET("hotel/{id}/stats")
    Flowable<CommonStatistics> getHotelStats(@Path("id") String hotelId);

    /**
     * Batch lookups send every id in one query string and return a map whose insertion order
     * follows the response.
     */
    @GET("hotel/stats")
    Flowable<LinkedHashMap<String, CommonStatistics>> getHotelStatsList(@Query("query") String hotelIds);

    @GET("hotel")
    Flowable<LinkedHashMap<String, HotelDetail>> getHotelListByIDs(@Query("query") String hotelIds);

    //取消收藏
    @DELETE("hotel/{id}/collect")
    Flowable<Object> undoCollect(@Path("id") String hotelId);

    //设置收藏
    @PUT("hotel/{id}/collect")
    Flowable<Object> doCollect(@Path("id") String hotelId);

    @POST("hotel/rate_plan")
    Flowable<GetRoomListResponse> getRoomList(@Body HashMap<String, Object> params);

    @POST("user/hotel_order/create")
    Flowable<HotelOrderInfo> orderHotel(@Body OrderHotelParams param);

    //获取所有的订单列表
    @GET("user/hotel_order")
    Flowable<List<HotelOrderInfo>> getAllOrders(@Query("pic") boolean pic);

    //通过订单状态查询
    @GET("user/hotel_order/status/{status}")
    Flowable<List<HotelOrderInfo>> getOrderByStatus(@Path("status") String status, @Query("pic") boolean pic);

    //根据订单号查看订单
    @GET("user/hotel_order/{id}")
    Flowable<HotelOrderInfo> getOrderInfo(@Path("id") String orderNo);

    //取消订单
    @POST("user/hotel_order/cancel")
    Flowable<HotelOrderInfo> cancelOrder(@Body Map<String, Object> map);

    //根据订单号删除订单
    @DELETE("user/hotel_order/orderNo/{orderNo}")
    Flowable<Object> deleteOrder(@Path("orderNo") String orderNo);

    //退款
    @POST("user/hotel_order/refund")
    Flowable<HotelOrderInfo> refundOrder(@Body Map<String, Object> map);

    //微信支付下单
    @POST("user/hotel_order/pay")
    Flowable<WeChatPrePayInfo> wechatPrepay(@Body Map<String, Object> map);

    //实时房态查询
    @POST("hotel/real_time")
    Flowable<RatePlanInfo> roomPriceRealTimeQuery(@Body HashMap<String, Object> params);

    //微信扫码支付下单
    @POST("user/hotel_order/pay")
    Flowable<String> wechatQRScanPrepay(@Body Map<String, Object> map);

    //查询所有未评论订单
    @GET("user/hotel_order/no_comments")
    Flowable<List<HotelOrderInfo>> getUnCommentedOrders();

    @GET("hotel/search")
    Flowable<CommonPageInfo> ybbHotelSearch(@QueryMap Map<String,Object> map);

    //支付宝扫码支付下单
    @POST("user/hotel_order/pay")
    Flowable<String> alipayQRScanPrepay(@Body Map<String, Object> map);

    //支付宝支付下单
    @POST("user/hotel_order/pay")
    Flowable<String> alipayPrepay(@Body Map<String, Object> map);

    @POST("hotel/hotel_list/keyword")
    Flowable<SearchHotelResponse> getSearchHotelList(@Body SearchHotelParams params);

    @Multipart
    @POST("hotel/{hotelId}/comment")
    Flowable<String> postCommentData(@Path("hotelId") String hotelId,
                                        @PartMap Map<String, RequestBody> map);

    /**
     * Parameterless GET on a fixed path, declared to yield a String.
     */
    @GET("last/download/mobile-app/android/ybb-car/other/")
    Flowable<String> refreshAsrCmdScript();
}

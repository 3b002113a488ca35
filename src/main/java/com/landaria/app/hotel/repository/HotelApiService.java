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

import io.reactivex.f_2;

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

/**
 * Retrofit hotel endpoints. Several pay methods post to the same user/hotel_order/pay path and
 * differ only in their declared result type, so only the body map tells them apart.
 */
public interface HotelApiService {

    @GET("dfyoo/city")
    f_2<List<DfCity>> getDfCityList();

    //搜索相关酒店城市
    @GET("dfyoo/city/search")
    f_2<List<DfCity>> searchDfCityList(@Query("keyword") String keyword);

    /**
     * The whole params object, including the page set by the presenter, is sent as the request
     * body.
     */
    @POST("hotel/hotel_list")
    f_2<FilterHotelResponse> getFilterHotelList(@Body FilterHotelParams params);

    //获取关联酒店区划信息
    @POST("hotel_city/find/related")
    f_2<List<HotelCity>> getHotelCityList(@Body List<String> overseaCityCodes);

    @POST("hotel/hotel_detail")
    f_2<HotelDetail> getHotelDetail(@Body HashMap<String, Object> param);

    @GET("hotel/{id}/stats")
    f_2<CommonStatistics> getHotelStats(@Path("id") String hotelId);

    /**
     * Ids are joined into one query string, and the result is keyed by hotel id.
     */
    @GET("hotel/stats")
    f_2<LinkedHashMap<String, CommonStatistics>> getHotelStatsList(@Query("query") String hotelIds);

    @GET("hotel")
    f_2<LinkedHashMap<String, HotelDetail>> getHotelListByIDs(@Query("query") String hotelIds);

    //取消收藏
    @DELETE("hotel/{id}/collect")
    f_2<Object> undoCollect(@Path("id") String hotelId);

    //设置收藏
    @PUT("hotel/{id}/collect")
    f_2<Object> doCollect(@Path("id") String hotelId);

    @POST("hotel/rate_plan")
    f_2<GetRoomListResponse> getRoomList(@Body HashMap<String, Object> params);

    @POST("user/hotel_order/create")
    f_2<HotelOrderInfo> orderHotel(@Body OrderHotelParams param);

    //获取所有的订单列表
    @GET("user/hotel_order")
    f_2<List<HotelOrderInfo>> getAllOrders(@Query("pic") boolean pic);

    //通过订单状态查询
    @GET("user/hotel_order/status/{status}")
    f_2<List<HotelOrderInfo>> getOrderByStatus(@Path("status") String status, @Query("pic") boolean pic);

    //根据订单号查看订单
    @GET("user/hotel_order/{id}")
    f_2<HotelOrderInfo> getOrderInfo(@Path("id") String orderNo);

    //取消订单
    @POST("user/hotel_order/cancel")
    f_2<HotelOrderInfo> cancelOrder(@Body Map<String, Object> map);

    //根据订单号删除订单
    @DELETE("user/hotel_order/orderNo/{orderNo}")
    f_2<Object> deleteOrder(@Path("orderNo") String orderNo);

    //退款
    @POST("user/hotel_order/refund")
    f_2<HotelOrderInfo> refundOrder(@Body Map<String, Object> map);

    //微信支付下单
    @POST("user/hotel_order/pay")
    f_2<WeChatPrePayInfo> wechatPrepay(@Body Map<String, Object> map);

    //实时房态查询
    @POST("hotel/real_time")
    f_2<RatePlanInfo> roomPriceRealTimeQuery(@Body HashMap<String, Object> params);

    //微信扫码支付下单
    @POST("user/hotel_order/pay")
    f_2<String> wechatQRScanPrepay(@Body Map<String, Object> map);

    //查询所有未评论订单
    @GET("user/hotel_order/no_comments")
    f_2<List<HotelOrderInfo>> getUnCommentedOrders();

    /**
     * Every map entry becomes its own query parameter.
     */
    @GET("hotel/search")
    f_2<CommonPageInfo> ybbHotelSearch(@QueryMap Map<String,Object> map);

    //支付宝扫码支付下单
    @POST("user/hotel_order/pay")
    f_2<String> alipayQRScanPrepay(@Body Map<String, Object> map);

    //支付宝支付下单
    @POST("user/hotel_order/pay")
    f_2<String> alipayPrepay(@Body Map<String, Object> map);

    @POST("hotel/hotel_list/keyword")
    f_2<SearchHotelResponse> getSearchHotelList(@Body SearchHotelParams params);

    /**
     * Multipart upload: each map entry becomes a part named by its key.
     */
    @Multipart
    @POST("hotel/{hotelId}/comment")
    f_2<String> postCommentData(@Path("hotelId") String hotelId,
                                        @PartMap Map<String, RequestBody> map);

    /**
     * The response is read as a plain String.
     */
    @GET("last/download/mobile-app/android/ybb-car/other/")
    f_2<String> refreshAsrCmdScript();
}

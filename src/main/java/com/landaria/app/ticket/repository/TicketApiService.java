/*
 * Declares the HTTP endpoints for tickets, tourists, purchasers and orders as a Retrofit interface
 * returning RxJava Flowables. Each relative path is resolved against the base URL of the service
 * instance it is called through; {placeholders} are filled from @Path arguments, and @Body objects
 * are serialized as the request body. The same interface backs all three instances in
 * NetTicketDataSource, so per-call settings, such as the zero timeout for createOrder, depend on
 * which instance the caller picks.
 */
package com.landaria.app.ticket.repository;

import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.WeChatPrePayInfo;
import com.landaria.app.ticket.model.pojo.IsRefundLegalParam;
import com.landaria.app.ticket.model.pojo.OrderSubmitParam;
import com.landaria.app.ticket.model.pojo.PoiTicketsResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface TicketApiService {

    @GET("poi/{id}/ticket")
    Flowable<PoiTicketsResponse> getPoiTickets(@Path("id") String poiID);

    @GET("poi/ticket/{id}")
    Flowable<TicketDetail> getTicketDetail(@Path("id") String ticketID);

    @GET("user/ticket_tourist")
    Flowable<ArrayList<Tourist>> getAllTourists();

    @POST("user/ticket_tourist")
    Flowable<Tourist> addTourist(@Body Tourist tourist);

    @GET("user/ticket_tourist/default")
    Flowable<Object> getDefaultTourist();

    @PUT("user/ticket_tourist/{id}")
    Flowable<Tourist> editTourist(@Path("id") String id, @Body Tourist tourist);

    @DELETE("user/ticket_tourist/{id}")
    Flowable<Object> deleteTourist(@Path("id") String id);

    @GET("user/ticket_buyer/default")
    Flowable<Purchaser> getDefaultPurchaser();

    @POST("user/ticket_buyer")
    Flowable<Purchaser> addPurchaser(@Body Purchaser purchaser);

    @PUT("user/ticket_buyer/{id}")
    Flowable<Purchaser> editPurchaser(@Path("id") String id, @Body Purchaser purchaser);

    @POST("user/ticket_order/create")
    Flowable<OrderInfo> createOrder(@Body OrderSubmitParam param);

    /**
     * The "alipay" and "wechatpay" prepay requests post to this same endpoint; the payType field
     * in the body tells them apart, and the two methods type the reply differently.
     */
    @POST(" user/ticket_order/pay")
    Flowable<String> alipayOrder(@Body Map<String, Object> params);

    @POST(" user/ticket_order/pay")
    Flowable<WeChatPrePayInfo> wechatOrder(@Body Map<String, Object> params);

    @GET("user/ticket_order/{id}")
    Flowable<OrderInfo> getOrderDetail(@Path("id") String orderID);

    /**
     * Takes a list of order parameters; NetTicketDataSource sends a one-element list and reads the
     * reply as a string.
     */
    @POST("user/ticket_order/can_refund")
    Flowable<String> checkRefundQualification(@Body List<IsRefundLegalParam> param);

    @POST("user/ticket_order/cancel")
    Flowable<OrderInfo> cancelOrder(@Body Map<String, Object> params);

    @POST("user/ticket_order/refund")
    Flowable<OrderInfo> refundOrder(@Body Map<String, Object> params);

    /**
     * Deletes by order number, whereas getOrderDetail addresses an order by its id.
     */
    @DELETE("user/ticket_order/orderNo/{orderNo}")
    Flowable<Object> deleteOrder(@Path("orderNo") String orderNo);

    @GET("user/ticket_order")
    Flowable<List<OrderInfo>> getAllOrders();

    /**
     * The status is sent as text in the path.
     */
    @GET("user/ticket_order/status/{status}")
    Flowable<List<OrderInfo>> getOrderByStatus(@Path("status") String status);
}

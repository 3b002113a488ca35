/*
 * Contract for every ticket, tourist, purchaser and order operation, each returned as an RxJava
 * Flowable that callers subscribe to for the result or the error. NetTicketDataSource implements
 * it over HTTP, and TicketRepository implements it by forwarding to NetTicketDataSource, so
 * callers can hold either one through this type.
 */
package com.landaria.app.ticket.repository;

import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.WeChatPrePayInfo;
import com.landaria.app.ticket.model.pojo.FillInOrderOpenResponse;
import com.landaria.app.ticket.model.pojo.OrderSubmitParam;
import com.landaria.app.ticket.model.pojo.PoiTicketsResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public interface TicketDataSource {

    Flowable<PoiTicketsResponse> getPoiTickets(String poiID);

    Flowable<TicketDetail> getTicketDetail(String ticketID);

    /**
     * Yields the tourist list and the default purchaser together; the HTTP version substitutes
     * empty values when either lookup fails.
     */
    Flowable<FillInOrderOpenResponse> getFillInOrderOpenData();

    /**
     * The purchaser is saved first, and the order is then created with the saved copy.
     */
    Flowable<OrderInfo> orderSubmit(Purchaser purchaser, OrderSubmitParam param);

    Flowable<String> alipayPrepay(OrderInfo orderInfo);

    Flowable<WeChatPrePayInfo> wechatPrepay(OrderInfo orderInfo);

    /**
     * May return the order with canRefund filled in by a follow-up refund check.
     */
    Flowable<OrderInfo> getOrderDetail(String orderID);

    Flowable<OrderInfo> cancelOrder(String orderNo, String comment);

    Flowable<OrderInfo> refundOrder(String orderNo, String type, String comment);

    Flowable<Object> deleteOrder(String orderNo);

    Flowable<List<OrderInfo>> getAllOrders();

    Flowable<List<OrderInfo>> getOrderByStatus(String status);

    Flowable<ArrayList<Tourist>> getAllTourists();

    Flowable<Tourist> addTourist(Tourist tourist);

    Flowable<Tourist> editTourist(Tourist tourist);

    Flowable<Object> deleteTourist(String touristID);

    Flowable<Purchaser> getDefaultPurchaser();

    Flowable<Purchaser> addPurchaser(Purchaser purchaser);

    Flowable<Purchaser> editPurchaser(Purchaser purchaser);
}

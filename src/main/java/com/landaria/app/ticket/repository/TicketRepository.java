/*
 * Sits between callers and the network source: every method passes its arguments to a
 * NetTicketDataSource and returns that source's Flowable as is, with no caching, mapping or
 * threading added. Behaviour such as saving the purchaser before order creation, or the refund
 * check on order detail, therefore lives entirely in NetTicketDataSource, and changes to it show
 * up here without edits.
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

public class TicketRepository implements TicketDataSource {

    /**
     * The only backing source; it is created in the constructor and never reassigned.
     */
    private NetTicketDataSource mNetDS;

    public TicketRepository() {
        // Creating a repository builds a new NetTicketDataSource, which in turn creates its API
        // services.
        mNetDS = new NetTicketDataSource();
    }

    @Override
    public Flowable<PoiTicketsResponse> getPoiTickets(String poiID) {
        return mNetDS.getPoiTickets(poiID);
    }

    @Override
    public Flowable<TicketDetail> getTicketDetail(String ticketID) {
        return mNetDS.getTicketDetail(ticketID);
    }

    @Override
    public Flowable<FillInOrderOpenResponse> getFillInOrderOpenData() {
        // Errors from the two lookups are already replaced by empty values inside the net source.
        return mNetDS.getFillInOrderOpenData();
    }

    @Override
    public Flowable<OrderInfo> orderSubmit(Purchaser purchaser, OrderSubmitParam param) {
        // Saving the purchaser and creating the order happen in one stream, so subscribing twice
        // repeats both requests.
        return mNetDS.orderSubmit(purchaser, param);
    }

    @Override
    public Flowable<String> alipayPrepay(OrderInfo orderInfo) {
        return mNetDS.alipayPrepay(orderInfo);
    }

    @Override
    public Flowable<WeChatPrePayInfo> wechatPrepay(OrderInfo orderInfo) {
        return mNetDS.wechatPrepay(orderInfo);
    }

    @Override
    public Flowable<OrderInfo> getOrderDetail(String orderID) {
        // Returned orders may carry canRefund as set by the net source's refund check.
        return mNetDS.getOrderDetail(orderID);
    }

    @Override
    public Flowable<OrderInfo> cancelOrder(String orderNo, String comment) {
        return mNetDS.cancelOrder(orderNo, comment);
    }

    @Override
    public Flowable<OrderInfo> refundOrder(String orderNo, String type, String comment) {
        return mNetDS.refundOrder(orderNo, type, comment);
    }

    @Override
    public Flowable<Object> deleteOrder(String orderNo) {
        return mNetDS.deleteOrder(orderNo);
    }

    @Override
    public Flowable<List<OrderInfo>> getAllOrders() {
        return mNetDS.getAllOrders();
    }

    @Override
    public Flowable<List<OrderInfo>> getOrderByStatus(String status) {
        return mNetDS.getOrderByStatus(status);
    }

    @Override
    public Flowable<ArrayList<Tourist>> getAllTourists() {
        return mNetDS.getAllTourists();
    }

    @Override
    public Flowable<Tourist> addTourist(Tourist tourist) {
        return mNetDS.addTourist(tourist);
    }

    @Override
    public Flowable<Tourist> editTourist(Tourist tourist) {
        // The tourist needs an id, since that id is placed in the request path.
        return mNetDS.editTourist(tourist);
    }

    @Override
    public Flowable<Object> deleteTourist(String touristID) {
        return mNetDS.deleteTourist(touristID);
    }

    @Override
    public Flowable<Purchaser> getDefaultPurchaser() {
        return mNetDS.getDefaultPurchaser();
    }

    @Override
    public Flowable<Purchaser> addPurchaser(Purchaser purchaser) {
        return mNetDS.addPurchaser(purchaser);
    }

    @Override
    public Flowable<Purchaser> editPurchaser(Purchaser purchaser) {
        return mNetDS.editPurchaser(purchaser);
    }
}

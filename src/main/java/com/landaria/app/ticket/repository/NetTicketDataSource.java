/*
 * Implements the ticket data source over HTTP through three Retrofit services built for the same
 * base address but with different builder settings. Most methods return the service's Flowable
 * unchanged. Three methods compose calls: getFillInOrderOpenData zips two lookups, orderSubmit
 * saves the purchaser before creating the order, and getOrderDetail may add a refund check.
 * Requests that carry the user id read it from CacheDataUtil at call time, and replies typed as
 * raw strings go through mStringAPIService.
 */
package com.landaria.app.ticket.repository;

import com.landaria.core.net.ApiServiceFactory;
import net.jalrenix.RequestParams;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.WeChatPrePayInfo;
import com.landaria.app.ticket.model.pojo.FillInOrderOpenResponse;
import com.landaria.app.ticket.model.pojo.IsRefundLegalParam;
import com.landaria.app.ticket.model.pojo.OrderSubmitParam;
import com.landaria.app.ticket.model.pojo.PoiTicketsResponse;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.exception.PureStringResultException;

import io.reactivex.Flowable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetTicketDataSource implements TicketDataSource {

    /**
     * Default service, built from the base-address shorthand; it carries most calls.
     */
    private TicketApiService mAPIService;
    /**
     * Built through the builder with no extra options; used for the "alipay" prepay and the refund
     * check, whose replies are typed as String.
     */
    private TicketApiService mStringAPIService;
    private TicketApiService mNoLimitTimeAPIService;

    public NetTicketDataSource() {
        // service with timeout 0, used for order creation
        mNoLimitTimeAPIService = ApiServiceFactory
                .getInstance()
                .create(ApiServiceFactory
                        .builder()
                        .baseUrl("https://app1.tickets.example/gkiwi/svc/v2.2/")
                        .timeout(0), TicketApiService.class);
        mStringAPIService = ApiServiceFactory
                .getInstance()
                .create(ApiServiceFactory
                        .builder()
                        .baseUrl("https://app1.tickets.example/gkiwi/svc/v2.2/")
                        .build(), TicketApiService.class);
        mAPIService = ApiServiceFactory
                .getInstance()
                .create("https://app1.tickets.example/gkiwi/svc/v2.2/", TicketApiService.class);
    }

    @Override
    public Flowable<PoiTicketsResponse> getPoiTickets(String poiID)  {
        return mAPIService.getPoiTickets(poiID);
    }

    @Override
    public Flowable<TicketDetail> getTicketDetail(String ticketID) {
        return mAPIService.getTicketDetail(ticketID);
    }

    @Override
    public Flowable<FillInOrderOpenResponse> getFillInOrderOpenData() {
        // Each lookup falls back to an empty value on error, so a failure in either call still
        // lets zip emit one FillInOrderOpenResponse. For example, a loaded tourist list with a
        // failed purchaser call yields that list plus a blank Purchaser.
        Flowable<ArrayList<Tourist>> touristsFlowable = mAPIService.getAllTourists().onErrorReturnItem(new ArrayList<>());
        Flowable<Purchaser> purchaserFlowable = mAPIService.getDefaultPurchaser().onErrorReturnItem(new Purchaser());
        return Flowable.zip(touristsFlowable, purchaserFlowable, (tourists, purchaser) -> new FillInOrderOpenResponse(tourists, purchaser));
    }

    @Override
    public Flowable<OrderInfo> orderSubmit(Purchaser purchaser, OrderSubmitParam param) {
        Flowable<Purchaser> savedPurchaser;
        // A purchaser without an id is created; one with an id is updated on the server under that
        // id.
        if (ObjectUtils.isEmpty(purchaser.id)) {
            savedPurchaser = mAPIService.addPurchaser(purchaser);
        } else {
            savedPurchaser = mAPIService.editPurchaser(purchaser.id, purchaser);
        }
        // createOrder is requested only after the purchaser save emits, so a failed save means no
        // order is created. The saved purchaser, not the one passed in, is written into param, and
        // its id is copied to _key.
        return savedPurchaser.flatMap(p -> {
            param.purchaser = p;
            p._key = p.id;
            return mNoLimitTimeAPIService.createOrder(param);
        });
    }

    @Override
    public Flowable<String> alipayPrepay(OrderInfo orderInfo) {
        // Both prepay calls post the same map shape and differ only in the payType string and in
        // how the reply is typed.
        return mStringAPIService.alipayOrder(buildPrepayOrderParam("alipay", orderInfo));
    }

    @Override
    public Flowable<WeChatPrePayInfo> wechatPrepay(OrderInfo orderInfo) {
        return mAPIService.wechatOrder(buildPrepayOrderParam("wechatpay", orderInfo));
    }

    @Override
    public Flowable<OrderInfo> getOrderDetail(String orderID) {
        // Every fetched order flows through checkRefundQualification, so callers get canRefund
        // filled in for orders that qualify.
        return mAPIService.getOrderDetail(orderID)
                .flatMap(orderInfo -> {
                    return checkRefundQualification(orderInfo);
                });
    }

    public Flowable<OrderInfo> checkRefundQualification(OrderInfo orderInfo) {
        // Only orders that have an orderNo and a statusValue of 4 are checked; any other order is
        // passed on untouched.
        boolean needToCheck = orderInfo != null
                && orderInfo.orderNo != null
                && orderInfo.statusValue == 4;
        if (!needToCheck) {
            return Flowable.just(orderInfo);
        }

        // The endpoint takes a list, so the single order number is wrapped in a one-element list.
        IsRefundLegalParam param = new IsRefundLegalParam(orderInfo.orderNo);
        ArrayList<IsRefundLegalParam> list = new ArrayList<>();
        list.add(param);

        // a plain string answer arrives as PureStringResultException and is taken from it
        Flowable<String> legal = mStringAPIService.checkRefundQualification(list).onErrorResumeNext(e -> {
            // Any other error becomes an empty string here, which the parser turns into false. A
            // failed check therefore marks the order as not refundable instead of failing the
            // stream.
            String result = "";
            if (e instanceof PureStringResultException) {
                result = ((PureStringResultException)e).getStringResult();
            }
            return Flowable.just(result);
        });
        return legal.flatMap(strResult -> {
            boolean refundQualification = parseRefundQualificationResult(strResult);
            // Mutates the same OrderInfo instance that getOrderDetail fetched.
            orderInfo.canRefund = refundQualification;
            return Flowable.just(orderInfo);
        });
    }

    @Override
    public Flowable<OrderInfo> cancelOrder(String orderNo, String comment) {
        RequestParams r = RequestParams.create();
        // The fields are collected in a RequestParams and turned into a map for the body;
        // cancelType is always the string "1" here.
        r.put("userId", CacheDataUtil.getUserId());
        r.put("orderNo", orderNo);
        r.put("cancelType", "1");
        r.put("remark", comment);
        HashMap<String, Object> params = r.toMap();
        return mAPIService.cancelOrder(params);
    }

    @Override
    public Flowable<OrderInfo> refundOrder(String orderNo, String type, String comment) {
        RequestParams r = RequestParams.create();
        // Same shape as cancelOrder, except that the caller supplies both the cause type and the
        // cause text.
        r.put("userId", CacheDataUtil.getUserId());
        r.put("orderNo", orderNo);
        r.put("causeType", type);
        r.put("causeContent", comment);
        HashMap<String, Object> params = r.toMap();
        return mAPIService.refundOrder(params);
    }

    @Override
    public Flowable<Object> deleteOrder(String orderNo) {
        return mAPIService.deleteOrder(orderNo);
    }

    @Override
    public Flowable<List<OrderInfo>> getAllOrders() {
        return mAPIService.getAllOrders();
    }

    @Override
    public Flowable<List<OrderInfo>> getOrderByStatus(String status) {
        return mAPIService.getOrderByStatus(status);
    }

    private HashMap<String, Object> buildPrepayOrderParam(String payWay, OrderInfo orderInfo) {
        // Shared by both prepay calls, with only payType varying; for example, wechatPrepay passes
        // "wechatpay".
        RequestParams r = RequestParams.create();
        r.put("userId", CacheDataUtil.getUserId());
        r.put("orderNo", orderInfo.orderNo);
        r.put("payType", payWay);
        return r.toMap();
    }

    @Override
    public Flowable<ArrayList<Tourist>> getAllTourists() {
        return mAPIService.getAllTourists();
    }

    @Override
    public Flowable<Tourist> addTourist(Tourist tourist) {
        return mAPIService.addTourist(tourist);
    }

    @Override
    public Flowable<Tourist> editTourist(Tourist tourist) {
        // The id travels both in the request path and in the body.
        return mAPIService.editTourist(tourist.id, tourist);
    }

    @Override
    public Flowable<Object> deleteTourist(String touristID) {
        return mAPIService.deleteTourist(touristID);
    }

    @Override
    public Flowable<Purchaser> getDefaultPurchaser() {
        return mAPIService.getDefaultPurchaser();
    }

    @Override
    public Flowable<Purchaser> addPurchaser(Purchaser purchaser) {
        return mAPIService.addPurchaser(purchaser);
    }

    @Override
    public Flowable<Purchaser> editPurchaser(Purchaser purchaser) {
        return mAPIService.editPurchaser(purchaser.id, purchaser);
    }

    // reads the first value of the JSON object as a boolean; anything unreadable means false
    private boolean parseRefundQualificationResult(String strResult) {
        try {
            Type type = new TypeToken<Map<String, String>>(){}.getType();
            Map<String, String> map = new Gson().fromJson(strResult, type);
            // Example: {"A1":"TRUE"} gives "TRUE", which parseBoolean reads case-insensitively as
            // true. A value of "yes" gives false, and an empty map throws on index 0 and lands in
            // the catch.
            String strValue = (String)map.values().toArray()[0];
            return Boolean.parseBoolean(strValue);
        } catch (Exception ex) {
            return false;
        }
    }
}

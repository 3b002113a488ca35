/*
 * Loads the data for the order form, submits an order, then polls that order's detail until it
 * reaches status 2 or the retry budget runs out. orderSubmit resets mRetryCount, and its success
 * starts loopOrderState, which schedules getOrderDetail after a delay. Each poll that does not
 * succeed calls loopOrderState again, so the two methods alternate and share the counter. After a
 * submission that passes the input check, the view gets onOrderSubmitResult with SUCCESS, ERROR,
 * BIZ_ERROR, or OTHER_1 when the retries are used up. computeDefaultTourist separately picks a
 * tourist that matches the cached user's phone.
 */
package com.landaria.app.ticket.prsenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.ticket.contract.FillInOrderContract;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.pojo.FillInOrderExtra;
import com.landaria.app.ticket.model.pojo.FillInOrderOpenResponse;
import com.landaria.app.ticket.model.pojo.OrderSubmitParam;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ThreadHelper;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.fetch.BasicFetcher;
import com.landaria.core.net.exception.NoNetworkException;

import io.reactivex.Flowable;

import java.util.List;

public class FillInOrderPresenter extends BaseTicketPresenter<FillInOrderContract.View> implements
        FillInOrderContract.Presenter {
    /**
     * Number of polls allowed per submission: the 13th call to loopOrderState gives up with
     * OTHER_1.
     */
    public static final int MAX_RETRY_COUNT = 12;
    /**
     * Delays are in milliseconds. The first poll waits 3500 and later ones wait LOOP_DELAY, so a
     * full run waits 3500 + 11 × 1500 = 20000 ms plus request time.
     */
    public static final int FIRST_LOOP_DELAY = 3500;
    public static final int LOOP_DELAY = 1500;
    /**
     * Counts loopOrderState calls for the current submission; orderSubmit resets it, and a network
     * outage during polling forces it to MAX_RETRY_COUNT.
     */
    private int mRetryCount;

    @Override
    public void openDataFetching() {
        getOpenData();
    }

    private void getOpenData() {
        Flowable<FillInOrderOpenResponse> dataSource = mDS.getFillInOrderOpenData();
        BaseFetcher<FillInOrderOpenResponse> fetcher = fetch(dataSource);
        fetcher.setOnSuccess(response -> {
            validateEmptyData();
            mView.onOpenFetchResult(response);
        });
        fetcher.setOnBizError(prompt -> mView.onOpenFetchResult(null));
        fetcher.setOnError(throwable -> mView.onOpenFetchResult(null));
        fetcher.execute();
    }

    @Override
    public void orderSubmit(Purchaser purchaser, List<Tourist> tourists, FillInOrderExtra extra) {
        // Missing inputs return before the custom loading view is shown, and the view gets no
        // result.
        if (purchaser == null || extra == null || extra.ticket == null) {
            return;
        }
        mView.setCustomLoadingViewVisibility(true);
        // Reset before each submission so a previous run's count does not shorten this one.
        mRetryCount = 0;

        OrderSubmitParam param = buildOrderSubmitParam(tourists, extra);
        Flowable<OrderInfo> dataSource = mDS.orderSubmit(purchaser, param);
        BasicFetcher<OrderInfo> fetcher = fetch(dataSource);
        // This request uses the custom loading view shown above, with the fetcher's network-error toast and
        // loading turned off.
        fetcher.disableNetworkErrorToast();
        fetcher.disableLoading();
        // A successful submit is not final: the returned order is polled until its status confirms
        // it.
        fetcher.setOnSuccess(orderInfo -> loopOrderState(orderInfo));
        fetcher.setOnBizError(prompt -> mView.onOrderSubmitResult(null, ResultType.BIZ_ERROR));
        fetcher.setOnError(throwable -> mView.onOrderSubmitResult(null, ResultType.ERROR));
        fetcher.execute();
    }

    private void loopOrderState(OrderInfo orderInfo) {
        mRetryCount++;
        if (mRetryCount > MAX_RETRY_COUNT) {
            mView.onOrderSubmitResult(null, ResultType.OTHER_1);
            return;
        }

        // Example: the first call sets the count to 1 and waits 3500 ms, and calls 2 to 12 wait
        // 1500 ms each.
        long delayMillis = LOOP_DELAY;
        if (mRetryCount == 1) {
            delayMillis = FIRST_LOOP_DELAY;
        }

        ThreadHelper.runDelayed(() -> getOrderDetail(orderInfo), delayMillis,
                mView.rxBindToLifecycle());
    }

    private void getOrderDetail(OrderInfo orderInfo) {
        // With no order or order ID, polling stops here and onOrderSubmitResult is not called.
        if (orderInfo == null || orderInfo.orderId == null) {
            return;
        }
        Flowable<OrderInfo> dataSource = mDS.getOrderDetail(orderInfo.orderId);
        BaseFetcher<OrderInfo> fetcher = silenceFetch(dataSource);
        fetcher.setOnSuccess(newOrderInfo -> {
            // status 2 ends the polling with success
            if (newOrderInfo != null && newOrderInfo.statusValue == 2) {
                mView.onOrderSubmitResult(newOrderInfo, ResultType.SUCCESS);
            } else {
                // Retries pass the original orderInfo, not the new response, so the same orderId
                // is queried each time.
                loopOrderState(orderInfo);
            }
        });
        fetcher.setOnBizError(prompt -> {
            loopOrderState(orderInfo);
        });
        fetcher.setOnError(throwable -> {
            // With the counter at MAX_RETRY_COUNT, the following loopOrderState raises it to 13
            // and reports OTHER_1 at once, without another delay.
            if (throwable instanceof NoNetworkException) {
                mRetryCount = MAX_RETRY_COUNT;
            }
            loopOrderState(orderInfo);
        });
        fetcher.execute();
    }

    /**
     * Copies form values into the submit parameters. extra.calendarItem is read without a null
     * check, the user ID comes from the cache, and couponValue is always sent as 0.
     */
    private OrderSubmitParam buildOrderSubmitParam(List<Tourist> tourists,
            FillInOrderExtra extra) {

        OrderSubmitParam param = new OrderSubmitParam();
        TicketDetail ticket = extra.ticket;

        param.poiId = extra.poiID;
        param.scenicId = extra.scenicID;
        param.ticketId = ticket.productId;
        param.userId = CacheDataUtil.getUserId();
        param.orderPrice = extra.getSumPrice();
        param.purchaseAmount = extra.purchaseAmount;
        param.travelDate = extra.calendarItem.strDate;
        param.couponValue = 0;
        param.touristList = tourists;

        return param;
    }

    @Override
    public Tourist computeDefaultTourist(List<Tourist> allTourists) {
        String appUserPhone = CacheDataUtil.getPhone();
        if (ObjectUtils.isEmpty(appUserPhone)) {
            return null;
        }
        for (Tourist tourist : allTourists) {
            if (appUserPhone.equals(tourist.tel)) {
                return tourist;
            }
        }
        return null;
    }
}

/*
 * Drives the order detail screen: opening it loads the order through the shared getOrderDetail,
 * and separate requests check payment eligibility and cancel the order, each reporting to its own
 * view callback.
 */
package com.landaria.app.ticket.prsenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.ticket.contract.OrderDetailContract;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.fetch.BasicFetcher;

import io.reactivex.Flowable;

public class OrderDetailPresenter extends CommonOrderPresenter<OrderDetailContract.View>
        implements OrderDetailContract.Presenter {

    @Override
    public void openDataFetching() {
        getOrderDetail();
    }

    @Override
    public void checkPaymentQualification() {
        if (mOrderID == null) {
            return;
        }
        // Fetches the same order detail as getOrderDetail, but with the network error and business
        // message toasts turned off. It passes the order, or null on any error, to the payment
        // qualification callback.
        Flowable<OrderInfo> dataSource = mDS.getOrderDetail(mOrderID);
        BasicFetcher<OrderInfo> fetcher = fetch(dataSource);
        fetcher.disableNetworkErrorToast();
        fetcher.disableBizMessageToast();
        fetcher.setOnSuccess(orderInfo -> mView.onCheckPaymentQualificationResult(orderInfo));
        fetcher.setOnBizError(prompt -> mView.onCheckPaymentQualificationResult(null));
        fetcher.setOnError(throwable -> mView.onCheckPaymentQualificationResult(null));
        fetcher.execute();
    }

    @Override
    public void cancelOrder(String orderNo) {
        if (ObjectUtils.isEmpty(orderNo)) {
            return;
        }

        // Sends an empty string as the second cancel argument. The ResultType tells the view
        // whether the cancel succeeded or hit a business or network error, and the order is passed
        // only on success.
        Flowable<OrderInfo> dataSource = mDS.cancelOrder(orderNo, "");
        BaseFetcher<OrderInfo> fetcher = fetch(dataSource);
        fetcher.setOnSuccess(orderInfo -> {
            mView.onCancelOrderResult(ResultType.SUCCESS, orderInfo);
        });
        fetcher.setOnBizError(prompt -> {
            mView.onCancelOrderResult(ResultType.BIZ_ERROR, null);
        });
        fetcher.setOnError(throwable -> {
            mView.onCancelOrderResult(ResultType.ERROR, null);
        });
        fetcher.execute();
    }
}

/*
 * Loads one order's details by the ID held in mOrderID and hands them to the view, passing null on
 * a business or network error; the order detail, payment and refund progress presenters reuse this
 * lookup.
 */
package com.landaria.app.ticket.prsenter;

import com.landaria.app.ticket.contract.CommonOrderContract;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class CommonOrderPresenter<T extends CommonOrderContract.View> extends BaseTicketPresenter<T>
        implements CommonOrderContract.Presenter {
    /**
     * While this is null, getOrderDetail returns without making a request or calling the view.
     */
    protected String mOrderID;

    @Override
    public void getOrderDetail() {
        if (mOrderID == null) {
            return;
        }

        Flowable<OrderInfo> dataSource = mDS.getOrderDetail(mOrderID);
        BaseFetcher<OrderInfo> fetcher = fetch(dataSource);
        fetcher.setOnSuccess(orderInfo -> {
            validateEmptyData();
            // Every callback checks mView for null before using it, so a response that arrives
            // when no view is attached is dropped.
            if (mView != null) {
                mView.onGetOrderDetailResult(orderInfo);
            }
        });
        fetcher.setOnBizError(prompt -> {
            if (mView != null) {
                mView.onGetOrderDetailResult(null);
            }
        });
        fetcher.setOnError(throwable -> {
            if (mView != null) {
                mView.onGetOrderDetailResult(null);
            }
        });
        fetcher.execute();
    }
}

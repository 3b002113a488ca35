/*
 * Sends a refund request for one order and reports the outcome to the view through one callback,
 * passing the returned order on success and null on a business or network error.
 */
package com.landaria.app.ticket.prsenter;

import com.landaria.app.ticket.contract.ApplyRefundContract;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class ApplyRefundPresenter extends BaseTicketPresenter<ApplyRefundContract.View> implements
        ApplyRefundContract.Presenter {

    @Override
    public void applyRefund(String orderNo, int reason, String reasonDesc) {
        validateEmptyData();

        // The integer reason code is sent as its decimal string, so reason 3 goes out as "3".
        Flowable<OrderInfo> dataSource = mDS.refundOrder(orderNo, String.valueOf(reason),
                reasonDesc);
        BaseFetcher<OrderInfo> fetcher = fetch(dataSource);
        fetcher.setOnSuccess(orderInfo -> mView.onRefundResult(orderInfo));
        fetcher.setOnBizError(prompt -> mView.onRefundResult(null));
        fetcher.setOnError(throwable -> mView.onRefundResult(null));
        fetcher.execute();
    }
}

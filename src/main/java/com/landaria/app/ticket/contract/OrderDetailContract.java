/*
 * Extends the shared order-detail pair with cancelling an order by id and checking whether the
 * order may be paid; each action reports back through its own view callback, and cancel also
 * carries a result type.
 */
package com.landaria.app.ticket.contract;

import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.core.fetch.ResultType;

/**
 * desc: 订单详情 contract
 */
public interface OrderDetailContract {
    interface Presenter extends CommonOrderContract.Presenter {

        void cancelOrder(String orderId);

        void checkPaymentQualification();

    }

    interface View extends CommonOrderContract.View {

        void onCancelOrderResult(ResultType code, OrderInfo orderInfo);

        void onCheckPaymentQualificationResult(OrderInfo orderInfo);

    }
}

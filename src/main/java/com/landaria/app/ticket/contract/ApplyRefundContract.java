/*
 * Pairs the refund-request presenter and view: the presenter sends an order id, an integer reason
 * code and free text, and the view receives the resulting order.
 */
package com.landaria.app.ticket.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.core.mvp.view.BaseView;

/**
 * desc: 申请退款 contract
 */
public interface ApplyRefundContract {
    interface Presenter extends IPresenter {

        void applyRefund(String orderId, int cancelReason, String refundCause);

    }

    interface View extends BaseView {
        void onRefundResult(OrderInfo orderInfo);
    }
}

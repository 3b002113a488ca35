/*
 * Declares the shared order-detail pair that the order-detail, payment and refund-progress
 * contracts extend; getOrderDetail takes no arguments, so the order to fetch is not passed in.
 */
package com.landaria.app.ticket.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.core.mvp.view.BaseView;

/**
 * desc: 订单公共 controller 的 contract
 */
public interface CommonOrderContract {
    interface Presenter extends IPresenter {

        void getOrderDetail();

    }

    interface View extends BaseView {

        void onGetOrderDetailResult(OrderInfo orderInfo);

    }
}

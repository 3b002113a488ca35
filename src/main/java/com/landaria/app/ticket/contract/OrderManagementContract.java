/*
 * Pairs the order-list presenter and view: the presenter loads orders for an integer status code
 * through a pull-to-refresh helper and deletes a given order, and the view learns whether each
 * list result comes from a refresh.
 */
package com.landaria.app.ticket.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.core.mvp.view.BaseView;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import java.util.List;

/**
 * desc: 订单管理
 */
public interface OrderManagementContract {

    interface View extends BaseView {
        void onGetOrderListResult(boolean isRefresh, List<OrderInfo> orders);

        void onDeleteOrderResult(boolean success);

    }

    interface Presenter extends IPresenter {
        void getOrderList(int orderStatus, PtrLoadMoreHelper ptrHelper);

        void deleteOrder(OrderInfo orderInfo);

    }
}

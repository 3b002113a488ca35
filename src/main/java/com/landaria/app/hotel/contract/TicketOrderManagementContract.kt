/*
 * Has the same paged-list and delete shape as the hotel order contract but uses OrderInfo, where
 * the order to delete, the list and its entries may all be null.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.ticket.model.OrderInfo
import com.landaria.core.mvp.view.BaseView
import com.landaria.core.ptrlm.PtrLoadMoreHelper

interface TicketOrderManagementContract {

    interface Presenter : IPresenter {

        fun getOrderList(page: Int, helper: PtrLoadMoreHelper)
        fun deleteOrder(orderInfo: OrderInfo?)
    }

    interface View : BaseView {

        fun onGetOrderListResult(hasMore: Boolean, orderList: List<OrderInfo?>?)
        fun onDeleteOrderResult(success: Boolean)
    }
}

/*
 * Pairs paged order loading, where the caller passes the page number and a PtrLoadMoreHelper, with
 * deleting a given order; the view gets a hasMore flag with a nullable list, and a success flag
 * for deletion.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.core.mvp.view.BaseView
import com.landaria.core.ptrlm.PtrLoadMoreHelper

interface HotelOrderManagementContract {

    interface Presenter : IPresenter {

        fun getOrderList(page: Int, helper: PtrLoadMoreHelper)
        fun deleteOrder(hotelOrderInfo: HotelOrderInfo)
    }

    interface View : BaseView {

        fun onGetOrderListResult(hasMore: Boolean, orderList: List<HotelOrderInfo>?)
        fun onDeleteOrderResult(success: Boolean)
    }
}

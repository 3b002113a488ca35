/*
 * Loads ticket orders for each tab position and deletes single orders, routing list loads through
 * listFetch with the given PtrLoadMoreHelper. Position 0 fetches all orders, and only that list
 * then goes through filterOrders; other positions ask mDS for a fixed status string. Every failure
 * reaches the view as a false flag with a null list, while success always passes a non-null list.
 */
package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.TicketOrderManagementContract
import com.landaria.app.ticket.model.OrderInfo
import com.landaria.app.ticket.prsenter.BaseTicketPresenter
import com.landaria.core.ptrlm.PtrLoadMoreHelper

class TicketOrderManagementPresenter :
    BaseTicketPresenter<TicketOrderManagementContract.View>(),
    TicketOrderManagementContract.Presenter {

    override fun getOrderList(position: Int, handler: PtrLoadMoreHelper) {
        val source = if (position == 0) {
            mDS.getAllOrders()
        } else {
            val status = getOrderStatusByPosition(position)
            mDS.getOrderByStatus(status)
        }
        listFetch(source, handler)
            .setOnSuccess {
                validateEmptyData()
                // Tabs other than 0 pass the server list through unchanged, so position 2 shows
                // exactly what getOrderByStatus("3,4") returned.
                val mOrderList = if (position != 0) it else filterOrders(it)
                mView.onGetOrderListResult(true,
                    orderList = mOrderList ?: ArrayList())
            }
            .setOnBizError {
                mView.onGetOrderListResult(false, null)
            }
            .setOnError {
                mView.onGetOrderListResult(false, null)
            }
            .execute()
    }

    override fun deleteOrder(orderInfo: OrderInfo?) {
        // A null order returns silently, with no request and no callback.
        orderInfo ?: return
        val source = mDS.deleteOrder(orderInfo.orderNo)
        fetch(source)
            .setOnSuccess {
                mView.onDeleteOrderResult(true)
            }
            .setOnBizError {
                mView.onDeleteOrderResult(false)
            }
            .setOnError {
                mView.onDeleteOrderResult(false)
            }
            .execute()
    }

    // The full order list leaves out orders whose status value is 1
    private fun filterOrders(originOrders: List<OrderInfo>?): List<OrderInfo> {
        val result = mutableListOf<OrderInfo>()
        originOrders ?: return result
        if (originOrders.isEmpty()) return result
        for (item in originOrders) {
            if (item == null) throw NullPointerException()
            if (item.statusValue != 1) {
                result.add(item)
            }
        }
        return result
    }

    private fun getOrderStatusByPosition(position: Int): String {
        // Positions other than 1, 2 and 3 map to an empty status string, which is still sent to
        // getOrderByStatus.
        return when (position) {
            1 -> {
                "2"
            }
            2 -> {
                "3,4"
            }
            3 -> {
                "6,7,8,9"
            }
            else -> ""
        }
    }

}

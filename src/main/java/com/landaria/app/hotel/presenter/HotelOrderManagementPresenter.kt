/*
 * Fetches the paged hotel order list for a tab position and deletes single orders, reporting both
 * outcomes to the view as success flags. Position 0 loads all orders, 4 loads uncommented orders,
 * and any other position is mapped by getOrderStatusByPosition to a comma-separated status string
 * for a status query. Paging state lives in the supplied PtrLoadMoreHelper, which listFetch
 * receives together with the chosen source.
 */
package com.landaria.app.hotel.presenter

import com.blankj.utilcode.util.ObjectUtils
import com.landaria.app.hotel.contract.HotelOrderManagementContract
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.core.ptrlm.PtrLoadMoreHelper

class HotelOrderManagementPresenter : BaseHotelPresenter<HotelOrderManagementContract.View>(), HotelOrderManagementContract.Presenter {

    override fun getOrderList(position: Int, handler: PtrLoadMoreHelper) {
        val source = when(position) {
            0 -> mDS.getAllOrders()
            4 -> mDS.getUnCommentedOrders()
            else -> {
                // For example position 2 sends "2,4,5", while positions outside 1 to 3 get an
                // empty status string that is still sent as the query.
                val status = getOrderStatusByPosition(position)
                mDS.getOrderByStatus(status)
            }
        }

        listFetch(source, handler).apply {
            setOnSuccess {
                validateEmptyData()
                // This repeats the source choice made above, so that each list goes through the
                // post-processing that matches its tab; in position 4 lists every item is flagged
                // as uncommented before it reaches the view.
                when(position) {
                    0 -> mView.onGetOrderListResult(true, filterOrders(it))
                    4 -> mView.onGetOrderListResult(true, handleUnCommentedOrders(it))
                    else -> mView.onGetOrderListResult(true, it)
                }
            }
            setOnBizError {
                mView.onGetOrderListResult(false, null)
            }

            setOnError {
                mView.onGetOrderListResult(false, null)
            }
        }.execute()
    }

    private fun filterOrders(originOrders : List<HotelOrderInfo>?) : List<HotelOrderInfo>? {
        // 不做过滤，原样返回
        return originOrders
    }

    /**
     * Changes the given items in place and returns the same list; null or empty input comes back
     * as it is.
     */
    private fun handleUnCommentedOrders(orders: List<HotelOrderInfo>?): List<HotelOrderInfo>? {
        if(orders.isNullOrEmpty()) {
            return orders
        }
        for(info in orders) {
            info.isUnComment = true
        }
        return orders
    }

    override fun deleteOrder(orderInfo: HotelOrderInfo) {
        // No request is made when the order number is empty.
        if(ObjectUtils.isEmpty(orderInfo.orderNo)) {
            return
        }
        fetch(mDS.deleteOrder(orderInfo.orderNo)).apply {
            setOnSuccess {
                mView.onDeleteOrderResult(true)
            }
            setOnBizError {
                mView.onDeleteOrderResult(false)
            }
            setOnError {
                mView.onDeleteOrderResult(false)
            }
        }.execute()
    }

    // 按列表位置返回逗号分隔的订单状态值
    private fun getOrderStatusByPosition(position : Int): String = when(position) {
        1 -> {
            "1"
        }

        2 -> {
            "2,4,5"
        }

        3 -> {
            "7,8,9,10"
        }

        else -> {
            ""
        }
    }
}

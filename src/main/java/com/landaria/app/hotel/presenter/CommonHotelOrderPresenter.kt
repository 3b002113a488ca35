/*
 * Loads the order whose id is in mOrderID and reports each outcome to the view with a ResultType;
 * mOrderID must be set before getOrderDetail is called.
 */
package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.CommonHotelOrderContract
import com.landaria.core.fetch.ResultType

/**
 * Shared order-detail loading for the hotel order presenters that work on the order in mOrderID.
 */
open class CommonHotelOrderPresenter<T : CommonHotelOrderContract.View> : BaseHotelPresenter<T>(),
    CommonHotelOrderContract.Presenter {
    @JvmField
    protected var mOrderID: String? = null

    override fun getOrderDetail() {
        // A null mOrderID returns at once, so no request starts and the view gets no callback.
        val orderID = mOrderID ?: return
        fetch(mDS.getOrderInfo(orderID)).apply {
            setOnSuccess {
                validateEmptyData()
                mView.onGetOrderDetailResult(it, ResultType.SUCCESS)
            }
            // A business error and any other error both give the view null; only the ResultType
            // tells them apart.
            setOnBizError { mView.onGetOrderDetailResult(null, ResultType.BIZ_ERROR) }
            setOnError { mView.onGetOrderDetailResult(null, ResultType.ERROR) }
        }.execute()
    }
}

/*
 * Builds on the shared hotel order presenter, using its order ID and order detail load, to check
 * whether an order can still be paid and to cancel an order by number.
 */
package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.HotelOrderDetailContract
import com.landaria.core.fetch.ResultType

class HotelOrderDetailPresenter : CommonHotelOrderPresenter<HotelOrderDetailContract.View>(),
    HotelOrderDetailContract.Presenter {

    override fun openDataFetching() {
        getOrderDetail()
    }

    override fun checkPaymentQualification() {
        fetchWithoutUIHint(mDS.getOrderInfo(mOrderID)).apply {
            // Both toasts are silenced here, and either failure passes null just as an empty
            // result would, so the view cannot tell a business error from a network error.
            disableNetworkErrorToast()
            disableBizMessageToast()
            setOnSuccess {
                mView.onCheckPaymentQualificationResult(it)
            }
            setOnBizError {
                mView.onCheckPaymentQualificationResult(null)
            }
            setOnError {
                mView.onCheckPaymentQualificationResult(null)
            }
        }.execute()
    }

    override fun cancelOrder(orderNo: String) {
        fetchWithoutUIHint(mDS.cancelOrder(orderNo)).apply {
            setOnSuccess {
                mView.onCancelOrderResult(it, ResultType.SUCCESS)
            }
            setOnBizError {
                mView.onCancelOrderResult(null, ResultType.BIZ_ERROR)
            }
            setOnError {
                mView.onCancelOrderResult(null, ResultType.ERROR)
            }
        }.execute()
    }
}

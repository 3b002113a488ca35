package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.HotelApplyRefundContract

/**
 * Sends a refund request for a hotel order; the view gets the updated order, or null on failure.
 */
class HotelApplyRefundPresenter : BaseHotelPresenter<HotelApplyRefundContract.View>(),
    HotelApplyRefundContract.Presenter {

    override fun applyRefund(orderId: String, reason: String) {
        fetch(mDS.refundOrder(orderId, reason)).apply {
            setOnSuccess { mView.onRefundResult(it) }
            setOnBizError { mView.onRefundResult(null) }
            setOnError { mView.onRefundResult(null) }
        }.execute()
    }
}

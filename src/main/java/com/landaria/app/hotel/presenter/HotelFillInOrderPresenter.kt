/*
 * Submits a hotel order with the given parameters and passes the order result to the view, or null
 * with BIZ_ERROR or ERROR when it fails.
 */
package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.HotelFillInOrderContract
import com.landaria.app.hotel.model.pojo.OrderHotelParams
import com.landaria.core.fetch.ResultType

class HotelFillInOrderPresenter : BaseHotelPresenter<HotelFillInOrderContract.View>(),
    HotelFillInOrderContract.Presenter {

    /**
     * The view gets exactly one callback per call, and the result is present only on success.
     */
    override fun orderHotel(params: OrderHotelParams) {
        fetchWithoutUIHint(mDS.orderHotel(params)).apply {
            // The network-error toast is switched off for this request.
            disableNetworkErrorToast()
            setOnSuccess {
                mView.onOrderHotelResult(it, ResultType.SUCCESS)
            }
            setOnBizError {
                mView.onOrderHotelResult(null, ResultType.BIZ_ERROR)
            }
            setOnError {
                mView.onOrderHotelResult(null, ResultType.ERROR)
            }
        }.execute()
    }
}

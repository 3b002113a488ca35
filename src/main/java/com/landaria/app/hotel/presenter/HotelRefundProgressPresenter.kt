/*
 * Presenter for the refund progress screen, whose data fetch is only the inherited getOrderDetail
 * call.
 */
package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.HotelRefundProgressContract

class HotelRefundProgressPresenter :
    CommonHotelOrderPresenter<HotelRefundProgressContract.View>(),
    HotelRefundProgressContract.Presenter {

    override fun openDataFetching() {
        getOrderDetail()
    }

}

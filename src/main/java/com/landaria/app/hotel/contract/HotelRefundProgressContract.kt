/*
 * Only getOrderDetail and onGetOrderDetailResult, both inherited from the shared contract, make up
 * this pair.
 */
package com.landaria.app.hotel.contract

/**
 * 没有额外的特殊功能
 */
interface HotelRefundProgressContract {

    interface View : CommonHotelOrderContract.View

    interface Presenter : CommonHotelOrderContract.Presenter
}

/*
 * Plain holder for a booking's room count, nights, unit price, total price and stay dates, all
 * mutable with defaults.
 */
package com.landaria.app.hotel.model

open class HotelPriceDetail(

    var roomCount: Int = 1,
    var sleepNight: Int = 1,

    var unitPrice: Double = 0.0,
    var sumPrice: Double = 0.0,


    var inOutDate: CheckinCheckoutDate = CheckinCheckoutDate.newInstance()
) {

    override fun toString(): String {
        return "HotelPriceDetail(roomCount=$roomCount, sleepNight=$sleepNight, unitPrice=$unitPrice)"
    }

}

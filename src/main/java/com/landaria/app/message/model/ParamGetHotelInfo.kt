/*
 * Request parameter carrying one hotel id as a String, compared by value as a data class.
 */
package com.landaria.app.message.model

data class ParamGetHotelInfo(
    val hotelId: String
)

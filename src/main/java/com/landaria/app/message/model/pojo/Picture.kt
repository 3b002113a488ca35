/*
 * Immutable name and path pair; HotelDetailsInfo keeps a list of these as its pictures.
 */
package com.landaria.app.message.model.pojo

data class Picture(
    val name: String,
    val path: String
)

/*
 * Immutable coupon record with location fields, start and end times as Long timestamps, a price
 * and a status; every property is non-null and required.
 */
package com.landaria.app.mine.beans

data class Content(
        val city: String,
        val code: String,
        val country: String,
        val couponType: String,
        val description: String,
        val endTime : Long,
        val id: String,
        val name: String,
        val pictures: List<String>,
        val price: Int,
        val province: String,
        val shopName : String,
        val startTime : Long,
        val status: Int
)

/*
 * Immutable coupon record holding place, shop, price, discount and a start/end time window, with
 * every field non-null; equals, copy and toString come from the data class.
 */
package com.landaria.app.homepage.model

data class Content(
        val city: String,
        val country: String,
        val couponType: String,
        val description: String,
        val endTime: Long,
        val id: String,
        val userCouponId: String,
        val name: String,
        val pictures: List<String>,
        val price: Int,
        val province: String,
        val discountType: String,
        val discount: Double,
        val shopName: String,
        val startTime: Long,
        val code: String
)

/*
 * Coupon list plus a separately supplied totalElements count, which nothing here forces to equal
 * content.size.
 */
package com.landaria.app.homepage.model

data class CouponInfo(
        val content: List<Content>,
        val totalElements: Int
)

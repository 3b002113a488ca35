/*
 * Immutable coupon notice carried by JPushCouponEvent, holding a title, content text, sender,
 * place fields and createdTime, all non-null.
 */
package com.landaria.app.homepage.model

data class JPushCouponContent(
        val category: String,
        val city: String,
        val content: String,
        val country: String,
        val createdTime: Long,
        val from: String,
        val id: String,
        val province: String,
        val title: String
)

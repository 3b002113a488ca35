/*
 * Immutable counterpart for one page of Content items, with every paging field required at
 * construction.
 */
package com.landaria.app.mine.beans

data class MineCouponList(
    val content: List<Content>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: Sort,
    val totalElements: Int,
    val totalPages: Int
)

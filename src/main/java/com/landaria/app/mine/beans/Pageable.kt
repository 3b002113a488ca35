/*
 * Immutable paging position and size for one page, with its Sort.
 */
package com.landaria.app.mine.beans

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
)

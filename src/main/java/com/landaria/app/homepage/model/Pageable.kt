/*
 * Describes paging state: offset, page number and size, paged flags and sort flags.
 */
package com.landaria.app.homepage.model

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
)

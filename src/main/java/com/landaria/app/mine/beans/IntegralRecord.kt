/*
 * Holds one page of ContentX records with its paging metadata, all in mutable fields with
 * defaults.
 */
package com.landaria.app.mine.beans

class IntegralRecord {

    /**
     * Reading this or sort before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var pageable: Pageable
    var last: Boolean = false
    var totalPages: Int = 0
    var totalElements: Int = 0
    var size = 0
    var number = 0
    lateinit var sort: Sort
    var first = false
    var numberOfElements = 0
    var empty = false

    /**
     * Starts as an empty list, so an unfilled record iterates to nothing.
     */
    var content: List<ContentX> = arrayListOf()

}

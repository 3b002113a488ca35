/*
 * Immutable flags describing whether a page is sorted.
 */
package com.landaria.app.mine.beans

data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)

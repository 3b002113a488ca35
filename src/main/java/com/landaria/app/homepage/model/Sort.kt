/*
 * Carries three boolean flags describing the sort state of a page.
 */
package com.landaria.app.homepage.model

data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)

/*
 * Holds one named, typed module whose data list can hold elements of any type.
 */
package com.landaria.app.homepage.model

data class Module(
    val data: List<Any>,
    val name: String,
    val type: String
)

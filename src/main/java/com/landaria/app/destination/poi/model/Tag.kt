/*
 * A tag with fixed hot flag and name, and a select flag that can be changed in place.
 */
package com.landaria.app.destination.poi.model

data class Tag(
    val hot: Boolean,
    val name: String,
    var select: Boolean
)

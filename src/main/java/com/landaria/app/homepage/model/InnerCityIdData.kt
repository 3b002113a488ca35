/*
 * Immutable pair of an area id string and its poiNum count.
 */
package com.landaria.app.homepage.model

data class InnerCityIdData(
        val areaId: String,
        val poiNum: Int
)

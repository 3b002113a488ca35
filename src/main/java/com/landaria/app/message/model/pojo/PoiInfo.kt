/*
 * Named point of interest with an integer type and nested SubPoiInfo entries; HotelDetailsInfo
 * keeps a list of these.
 */
package com.landaria.app.message.model.pojo

data class PoiInfo(
    val name: String,
    val subPoiInfos: List<SubPoiInfo>,
    val type: Int
)

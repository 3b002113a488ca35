package com.landaria.app.map.model

/**
 * A plain latitude/longitude pair (BD09 when it comes from the Baidu location).
 */
data class SimpleLatLng(var lat: Double, var lng: Double)

/*
 * Holds app-wide mutable state, such as user, session, location and selection fields, in one
 * shared Config reached through instance or getInstance(); fields are plain vars any caller can
 * overwrite.
 */
package com.landaria.app.config

import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.map.model.SimpleLatLng

class Config private constructor() {

    var isInForeign: Boolean = false


    var positioningSuccess = false


    var username = ""
    var homePageSelectedTag = ""


    var sessionId = ""

    var cityInfoDetail = CityInfo()

    var lon: Double = 121.4737021
    var lat: Double = 31.2303904
    /**
     * Both points copy lat and lon at construction, so later changes to lat or lon don't move
     * them.
     */
    var homePageLatLng = SimpleLatLng(lat, lon)
    var baiDuLatLng = SimpleLatLng(lat, lon)

    var selectedCategory = "景点"
    var selectedPosition = Array<Int>(2) {0}

    var arLon: Double = 121.4737021
    var arLat: Double = 31.2303904


    companion object {
        /**
         * Renaming the getter to instanceValue keeps it from clashing on the JVM with the explicit
         * getInstance().
         */
        @get:JvmName("instanceValue")
        val instance = Config()

        fun getInstance(): Config = instance
    }
}

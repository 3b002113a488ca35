/*
 * Holds a top-level mutable hotelCity, starting from HotelCity.defaultCity(), which Java reaches
 * through ConfigKt.
 */
@file:JvmName("ConfigKt")

package com.landaria.app.config

import com.landaria.app.hotel.model.HotelCity

var hotelCity: HotelCity = HotelCity.defaultCity()

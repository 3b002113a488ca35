/*
 * Callback contract that hands a chosen CityInfo back to its implementer.
 */
package com.landaria.app.homepage.controller

import com.landaria.app.homepage.model.CityInfo

interface CityChangeInterface {
    fun cityChangeResult(cityInfo: CityInfo)
}

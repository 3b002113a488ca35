/*
 * Same shape as CityChangeEvent, but a separate class, so handlers can tell the two apart by type.
 */
package com.landaria.app.homepage.event

import com.landaria.app.homepage.model.CityInfo

class LocationChangeEvent(var cityInfo: CityInfo)

/*
 * Event that carries a CityInfo, which can be reassigned after construction.
 */
package com.landaria.app.homepage.event

import com.landaria.app.homepage.model.CityInfo

class CityChangeEvent(var cityInfo: CityInfo)

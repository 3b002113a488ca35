/*
 * Carries one mutable DfCity to its receivers.
 */
package com.landaria.app.hotel.event

import com.landaria.app.hotel.model.pojo.DfCity
import com.landaria.core.definition.BaseEvent

class SearchDfCityEvent(var dfCity: DfCity): BaseEvent()

/*
 * Carries a single mutable showEmptyView flag to its receivers.
 */
package com.landaria.app.hotel.event

import com.landaria.core.definition.BaseEvent

class HotelListNoDataEvent(var showEmptyView: Boolean): BaseEvent()

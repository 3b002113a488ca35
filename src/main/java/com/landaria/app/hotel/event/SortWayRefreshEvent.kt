/*
 * A payload-free event whose arrival alone is the signal.
 */
package com.landaria.app.hotel.event

import com.landaria.core.definition.BaseEvent

class SortWayRefreshEvent(): BaseEvent()

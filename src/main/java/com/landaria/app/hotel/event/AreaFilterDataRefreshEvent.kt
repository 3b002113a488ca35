/*
 * This event has no payload, so receivers act on its arrival alone.
 */
package com.landaria.app.hotel.event

import com.landaria.core.definition.BaseEvent

class AreaFilterDataRefreshEvent(): BaseEvent()

/*
 * Carries one mutable Int level value to its receivers.
 */
package com.landaria.app.hotel.event

import com.landaria.core.definition.BaseEvent

class LevelRefreshEvent(var level: Int): BaseEvent()

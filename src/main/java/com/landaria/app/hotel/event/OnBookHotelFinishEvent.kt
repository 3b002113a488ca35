/*
 * The no-argument constructor leaves doRefresh false, the secondary constructor sets it, and
 * toString prints it.
 */
package com.landaria.app.hotel.event

import com.landaria.core.definition.BaseEvent

class OnBookHotelFinishEvent(): BaseEvent() {
    var doRefresh: Boolean = false

    constructor(doRefresh: Boolean): this() {
        this.doRefresh = doRefresh
    }

    override fun toString(): String = "OnBookHotelFinishEvent(doRefresh=$doRefresh)"
}

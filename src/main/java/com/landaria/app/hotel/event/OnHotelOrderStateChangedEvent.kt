/*
 * Carries a mutable Int operation; the companion defines five named codes, and toString prints the
 * value under the name OnOrderStateChangedEvent.
 */
package com.landaria.app.hotel.event

import com.landaria.core.definition.BaseEvent

class OnHotelOrderStateChangedEvent(
        var operation: Int) : BaseEvent() {

    companion object {
        const val PAY_SUCCESS = 1
        const val CANCEL_SUCCESS = 2
        const val APPLY_REFUND_SUCCESS = 3
        const val DELETE_SUCCESS = 5
        const val COMMENT_SUCCESS = 6
    }

    override fun toString(): String = "OnOrderStateChangedEvent{operation=$operation}"
}

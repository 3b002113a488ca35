/*
 * A data class whose equals, hashCode and toString use only fromPath, filterType and isSelected,
 * because roomFilterInfo is declared in the body. filterType defaults to -1 and isSelected to
 * false, and the companion holds codes for filter type, source path and showing the view.
 */
package com.landaria.app.hotel.event

import com.landaria.app.hotel.model.RoomFilterInfo
import com.landaria.core.definition.BaseEvent

data class OnRoomFilterChangedEvent(
        val fromPath: Int,
        var filterType: Int = -1,
        var isSelected: Boolean = false): BaseEvent() {

    companion object {
        const val ROOM_FILTER_TYPE_SINGLE_BED = 273

        const val ROOM_FILTER_TYPE_COUPLE_BED = 819

        const val ROOM_FILTER_TYPE_PRICE_RANGE = 1638

        const val FROM_HOTEL_DETAIL = 11

        const val FROM_FILTER_VIEW = 22

        const val SHOW_FILTER_VIEW = 1911
    }

    var roomFilterInfo: RoomFilterInfo? = null
}

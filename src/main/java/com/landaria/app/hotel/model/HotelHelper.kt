/*
 * Decides whether a room list offers nothing bookable: true for a null or empty list, or when no
 * room has a starPrice above zero.
 */
package com.landaria.app.hotel.model

import com.blankj.utilcode.util.ObjectUtils

class HotelHelper {
    companion object {
        fun isRoomEmpty(roomDetailList: List<RoomDetail>?): Boolean {
            if (ObjectUtils.isEmpty(roomDetailList)) {
                return true;
            }

            roomDetailList!!.forEach {
                if (it.starPrice > 0) {
                    return false
                }
            }

            return true
        }
    }
}

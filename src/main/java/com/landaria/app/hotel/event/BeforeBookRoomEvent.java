/*
 * Event object carrying a RoomDetail and a RatePlanInfo, both set in the constructor and held in
 * public fields; toString prints both.
 */
package com.landaria.app.hotel.event;

import com.landaria.app.hotel.model.RatePlanInfo;
import com.landaria.app.hotel.model.RoomDetail;
import com.landaria.core.definition.BaseEvent;

public class BeforeBookRoomEvent extends BaseEvent {
    public RoomDetail roomDetail;
    public RatePlanInfo ratePlanInfo;

    /**
     * Either argument may be null; it is stored as given.
     */
    public BeforeBookRoomEvent(RoomDetail roomDetail, RatePlanInfo ratePlanInfo) {
        this.roomDetail = roomDetail;
        this.ratePlanInfo = ratePlanInfo;
    }

    @Override
    public String toString() {
        return "BeforeBookRoomEvent{" +
                "roomDetail=" + roomDetail +
                ", ratePlanInfo=" + ratePlanInfo +
                '}';
    }
}

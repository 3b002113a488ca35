/*
 * Event object carrying a check-in date, a check-out date, a fromPath string and an asrSelected
 * flag; the two constructors differ only in whether asrSelected is given.
 */
package com.landaria.app.hotel.event;

import com.landaria.core.definition.BaseEvent;

import java.util.Date;

public class OnHotelDateRefreshedEvent extends BaseEvent {
    public Date checkInDate;
    public Date checkOutDate;
    public String fromPath;
    public boolean asrSelected;

    public OnHotelDateRefreshedEvent(Date checkInDate, Date checkOutDate, String fromPath, boolean asrSelected) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.fromPath = fromPath;
        this.asrSelected = asrSelected;
    }

    /**
     * asrSelected is not set here, so it keeps Java's default of false.
     */
    public OnHotelDateRefreshedEvent(Date checkInDate, Date checkOutDate, String fromPath) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.fromPath = fromPath;
    }

    @Override
    public String toString() {
        return "OnHotelDateRefreshedEvent{" +
                "checkInDate=" + checkInDate +
                ", checkOutDate=" + checkOutDate +
                ", fromPath='" + fromPath + '\'' +
                ", asrSelected=" + asrSelected +
                '}';
    }
}

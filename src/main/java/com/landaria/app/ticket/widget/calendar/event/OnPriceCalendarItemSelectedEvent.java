/*
 * Carries one price-calendar day selection over EventBus: monthIndex is the page of the month it
 * came from and item is the chosen day.
 */
package com.landaria.app.ticket.widget.calendar.event;

import com.landaria.app.ticket.model.PriceCalendarItem;

/**
 * 价格日历的item选中事件
 */

public class OnPriceCalendarItemSelectedEvent {

    public int monthIndex;
    public PriceCalendarItem item;

    public OnPriceCalendarItemSelectedEvent(int monthIndex, PriceCalendarItem item) {
        this.monthIndex = monthIndex;
        this.item = item;
    }

    @Override
    public String toString() {
        return "OnPriceCalendarItemSelectedEvent{" +
                "monthIndex=" + monthIndex +
                ", item=" + item +
                '}';
    }
}

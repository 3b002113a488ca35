/*
 * Event object holding a single onlyRefreshSortWay flag, set in the constructor and printed by
 * toString.
 */
package com.landaria.app.hotel.event;

import com.landaria.core.definition.BaseEvent;

public class FilterDataRefreshedEvent extends BaseEvent {
    public boolean onlyRefreshSortWay;

    public FilterDataRefreshedEvent(boolean onlyRefreshSortWay) {
        this.onlyRefreshSortWay = onlyRefreshSortWay;
    }

    @Override
    public String toString() {
        return "FilterDataRefreshedEvent{" +
                "onlyRefreshSortWay=" + onlyRefreshSortWay +
                '}';
    }
}

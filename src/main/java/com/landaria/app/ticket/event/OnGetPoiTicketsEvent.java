/*
 * Bus event carrying a POI tickets response, which POITicketDelegate uses to show or hide its
 * ticket module.
 */
package com.landaria.app.ticket.event;

import com.landaria.app.ticket.model.pojo.PoiTicketsResponse;

public class OnGetPoiTicketsEvent {
    public PoiTicketsResponse response;

    public OnGetPoiTicketsEvent(PoiTicketsResponse response) {
        this.response = response;
    }
}

/*
 * Bus event carrying a fetched ticket detail; the field is public and mutable, and toString embeds
 * the detail's own string form.
 */
package com.landaria.app.ticket.event;

import com.landaria.app.ticket.model.TicketDetail;

public class OnGetTicketDetailEvent {
    public TicketDetail ticketDetail;

    public OnGetTicketDetailEvent(TicketDetail ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    @Override
    public String toString() {
        return "OnGetTicketDetailEvent{" +
                "ticketDetail=" + ticketDetail +
                '}';
    }
}

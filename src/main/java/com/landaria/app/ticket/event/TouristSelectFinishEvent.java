/*
 * Bus event carrying the selected tourists; the constructor stores the list reference as given, so
 * later changes the sender makes to that list still show through.
 */
package com.landaria.app.ticket.event;

import com.landaria.app.ticket.model.Tourist;

import java.util.ArrayList;

/**
 * desc: 选择游客
 */
public class TouristSelectFinishEvent {

    public ArrayList<Tourist> tourists;

    public TouristSelectFinishEvent(ArrayList<Tourist> tourists) {
        this.tourists = tourists;
    }

    @Override
    public String toString() {
        return "TouristSelectFinishEvent{" +
                "tourists=" + tourists +
                '}';
    }
}

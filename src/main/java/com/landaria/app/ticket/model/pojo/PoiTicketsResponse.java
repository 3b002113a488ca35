/*
 * Holds the regular and special ticket lists returned for one point of interest, with the special
 * list read from the JSON key distickets. isEmpty reports whether there is nothing to show. As a
 * Parcelable, the class writes both lists in order and reads them back the same way.
 */
package com.landaria.app.ticket.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.landaria.app.ticket.model.PoiTicket;

import java.util.ArrayList;
import java.util.List;

public class PoiTicketsResponse implements Parcelable {
    public List<PoiTicket> tickets;

    /**
     * 特殊票型
     */
    @SerializedName("distickets")
    public List<PoiTicket> specialTickets;

    /**
     * True only when both lists are null or empty; a single ticket in either list makes it false.
     */
    public boolean isEmpty() {
        return ObjectUtils.isEmpty(tickets) && ObjectUtils.isEmpty(specialTickets);
    }

    @Override
    public String toString() {
        return "PoiTicketsResponse{" +
                "tickets=" + this.tickets +
                ", specialTickets=" + this.specialTickets +
                '}';
    }

    public PoiTicketsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element together with its type, so the reader needs PoiTicket's
        // class loader.
        dest.writeList(this.tickets);
        dest.writeList(this.specialTickets);
    }

    /**
     * Creates both lists before reading into them, so after unparceling neither list is null.
     */
    protected PoiTicketsResponse(Parcel in) {
        this.tickets = new ArrayList<>();
        in.readList(this.tickets, PoiTicket.class.getClassLoader());
        this.specialTickets = new ArrayList<>();
        in.readList(this.specialTickets, PoiTicket.class.getClassLoader());
    }

    public static final Parcelable.Creator<PoiTicketsResponse> CREATOR = new Parcelable.Creator<PoiTicketsResponse>() {
        @Override
        public PoiTicketsResponse createFromParcel(Parcel source) {
            return new PoiTicketsResponse(source);
        }

        @Override
        public PoiTicketsResponse[] newArray(int size) {
            return new PoiTicketsResponse[size];
        }
    };
}

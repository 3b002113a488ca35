/*
 * One entry of an entry certificate, tying a resource id and a requirement id to a list of
 * TicketCertInfo records. It is read from JSON by Gson and passed between components as a
 * Parcelable.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnterCertTypeInfo implements Parcelable {
    public Integer resourceId;
    public Integer requirementId;
    @SerializedName("ticketCertInfos")
    public List<TicketCertInfo> ticketCertInfoList;

    @Override
    public String toString() {
        return "EnterCertTypeInfo{" +
                "resourceId=" + resourceId +
                ", requirementId=" + requirementId +
                ", ticketCertInfoList=" + ticketCertInfoList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ids are boxed Integers, so writeValue is used because it records a type tag and can
        // carry null, which writeInt cannot.
        dest.writeValue(this.resourceId);
        dest.writeValue(this.requirementId);
        dest.writeTypedList(this.ticketCertInfoList);
    }

    public EnterCertTypeInfo() {
    }

    protected EnterCertTypeInfo(Parcel in) {
        // readValue returns Object, hence the cast; values must be read in the order resourceId,
        // requirementId, list to match writeToParcel.
        this.resourceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.requirementId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ticketCertInfoList = in.createTypedArrayList(TicketCertInfo.CREATOR);
    }

    public static final Parcelable.Creator<EnterCertTypeInfo> CREATOR = new Parcelable.Creator<EnterCertTypeInfo>() {
        @Override
        public EnterCertTypeInfo createFromParcel(Parcel source) {
            return new EnterCertTypeInfo(source);
        }

        @Override
        public EnterCertTypeInfo[] newArray(int size) {
            return new EnterCertTypeInfo[size];
        }
    };
}

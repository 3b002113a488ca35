/*
 * A single certificate record: an integer certificate type and a list of file URL strings,
 * parcelled as an int followed by a string list.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TicketCertInfo implements Parcelable {
    /**
     * Defaults to 0 when never set.
     */
    public int certType;
    public List<String> fileUrls;

    @Override
    public String toString() {
        return "TicketCertInfo{" +
                "certType=" + certType +
                ", fileUrls=" + fileUrls +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.certType);
        // writeStringList and createStringArrayList pair up; a null list is written as a marker
        // and comes back as null, not empty.
        dest.writeStringList(this.fileUrls);
    }

    public TicketCertInfo() {
    }

    protected TicketCertInfo(Parcel in) {
        this.certType = in.readInt();
        this.fileUrls = in.createStringArrayList();
    }

    public static final Parcelable.Creator<TicketCertInfo> CREATOR = new Parcelable.Creator<TicketCertInfo>() {
        @Override
        public TicketCertInfo createFromParcel(Parcel source) {
            return new TicketCertInfo(source);
        }

        @Override
        public TicketCertInfo[] newArray(int size) {
            return new TicketCertInfo[size];
        }
    };
}

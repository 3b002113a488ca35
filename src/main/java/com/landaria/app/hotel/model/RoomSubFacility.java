/*
 * Holds a sub-facility's code and name and copies them through a Parcel, subCode first and then
 * subName.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomSubFacility implements Parcelable {
    public String subCode;
    public String subName;

    protected RoomSubFacility(Parcel in) {
        subCode = in.readString();
        subName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads, so the two must always change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subCode);
        dest.writeString(subName);
    }

    public static final Creator<RoomSubFacility> CREATOR = new Creator<RoomSubFacility>() {
        @Override
        public RoomSubFacility createFromParcel(Parcel in) {
            return new RoomSubFacility(in);
        }

        @Override
        public RoomSubFacility[] newArray(int size) {
            return new RoomSubFacility[size];
        }
    };
}

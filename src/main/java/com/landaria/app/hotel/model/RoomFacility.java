/*
 * Holds a room facility's code and name and passes them through a Parcel, writing code then name
 * and reading them back in the same order.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomFacility implements Parcelable {
    public String code;
    public String name;
    public List<RoomSubFacility> tmpSubFacilities;

    @Override
    public String toString() {
        return "RoomFacility{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", tmpSubFacilities=" + tmpSubFacilities +
                '}';
    }

    /**
     * Only code and name are read here, so tmpSubFacilities on a rebuilt object stays null.
     */
    protected RoomFacility(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    public static final Creator<RoomFacility> CREATOR = new Creator<RoomFacility>() {
        @Override
        public RoomFacility createFromParcel(Parcel in) {
            return new RoomFacility(in);
        }

        @Override
        public RoomFacility[] newArray(int size) {
            return new RoomFacility[size];
        }
    };
}

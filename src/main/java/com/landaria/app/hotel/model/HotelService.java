/*
 * Carries one hotel service name between Android components in a Parcel; CREATOR rebuilds it
 * through the protected constructor, which reads back exactly what writeToParcel writes.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service the hotel offers (hotel summary).
 */
public class HotelService implements Parcelable {
    public String name;

    /**
     * Reads the single string field; a name written as null comes back as null.
     */
    protected HotelService(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelService> CREATOR = new Creator<HotelService>() {
        @Override
        public HotelService createFromParcel(Parcel in) {
            return new HotelService(in);
        }

        @Override
        public HotelService[] newArray(int size) {
            return new HotelService[size];
        }
    };
}

/*
 * Passes a nearby place's name and distance through a Parcel. Both are strings, so the distance
 * travels as the text it was given. Objects come only from CREATOR, and the constructor reads name
 * then distance, in the order writeToParcel writes them.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place of interest near the hotel, as the hotel detail sends it.
 */
public class HotelPoiInfo implements Parcelable {
    public String name;
    public String distance;

    protected HotelPoiInfo(Parcel in) {
        name = in.readString();
        distance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelPoiInfo> CREATOR = new Creator<HotelPoiInfo>() {
        @Override
        public HotelPoiInfo createFromParcel(Parcel in) {
            return new HotelPoiInfo(in);
        }

        @Override
        public HotelPoiInfo[] newArray(int size) {
            return new HotelPoiInfo[size];
        }
    };
}

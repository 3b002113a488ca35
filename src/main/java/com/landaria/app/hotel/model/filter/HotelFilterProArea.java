/*
 * Parcels one filter area with a name, an optional integer code and an optional position. Each
 * boxed field goes out as a presence byte, followed by its value only when it is set. The
 * protected constructor reads that byte before deciding whether to read the value, so nulls
 * survive the round trip.
 */
package com.landaria.app.hotel.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A level 2 area of a hotel area filter (a place with its code and position).
 */
public class HotelFilterProArea implements Parcelable {
    public String name;
    public Integer code;
    public Double latitude;
    public Double longitude;

    protected HotelFilterProArea(Parcel in) {
        name = in.readString();
        // Example: a null code writes byte 0 and no int, so this reads 0 and leaves code null,
        // while a code of 42 writes 1 and then 42.
        code = in.readByte() == 0 ? null : in.readInt();
        latitude = in.readByte() == 0 ? null : in.readDouble();
        longitude = in.readByte() == 0 ? null : in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (code == null ? 0 : 1));
        if (code != null) dest.writeInt(code);
        dest.writeByte((byte) (latitude == null ? 0 : 1));
        if (latitude != null) dest.writeDouble(latitude);
        dest.writeByte((byte) (longitude == null ? 0 : 1));
        if (longitude != null) dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelFilterProArea> CREATOR = new Creator<HotelFilterProArea>() {
        @Override
        public HotelFilterProArea createFromParcel(Parcel in) {
            return new HotelFilterProArea(in);
        }

        @Override
        public HotelFilterProArea[] newArray(int size) {
            return new HotelFilterProArea[size];
        }
    };
}

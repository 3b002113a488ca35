/*
 * Moves a hotel photo's category name and image path through a Parcel. The only constructor reads
 * from a Parcel, and CREATOR calls it. The read order name then path has to mirror writeToParcel,
 * because Parcel strings carry no keys.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hotel photo: its category name and image path.
 */
public class HotelPicture implements Parcelable {
    public String name;
    public String path;

    protected HotelPicture(Parcel in) {
        name = in.readString();
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelPicture> CREATOR = new Creator<HotelPicture>() {
        @Override
        public HotelPicture createFromParcel(Parcel in) {
            return new HotelPicture(in);
        }

        @Override
        public HotelPicture[] newArray(int size) {
            return new HotelPicture[size];
        }
    };
}

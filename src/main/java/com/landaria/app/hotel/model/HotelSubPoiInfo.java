/*
 * Parcelable model with a name, a description and a distance, all kept as strings; Gson fills desc
 * from the JSON key trafficeDesc. writeToParcel and the Parcel constructor use the same order:
 * name, desc, distance.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HotelSubPoiInfo implements Parcelable {
    public String name;
    @SerializedName("trafficeDesc")
    public String desc;
    /**
     * Kept as text, so its content arrives as given and nothing is computed from it here.
     */
    public String distance;

    @Override
    public String toString() {
        return "HotelSubPoiInfo{" +
                "name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }

    protected HotelSubPoiInfo(Parcel in) {
        name = in.readString();
        desc = in.readString();
        distance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelSubPoiInfo> CREATOR = new Creator<HotelSubPoiInfo>() {
        @Override
        public HotelSubPoiInfo createFromParcel(Parcel in) {
            return new HotelSubPoiInfo(in);
        }

        @Override
        public HotelSubPoiInfo[] newArray(int size) {
            return new HotelSubPoiInfo[size];
        }
    };
}

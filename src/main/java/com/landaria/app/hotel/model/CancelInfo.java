/*
 * Carries a rate plan's cancel rule, its name and description, across Parcel boundaries. Instances
 * are built only from a Parcel through CREATOR. The constructor must read the fields in the order
 * writeToParcel writes them, name then desc, or the two values swap.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The cancel rule of a rate plan: a short name and its description.
 */
public class CancelInfo implements Parcelable {
    public String name;
    public String desc;

    protected CancelInfo(Parcel in) {
        name = in.readString();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CancelInfo> CREATOR = new Creator<CancelInfo>() {
        @Override
        public CancelInfo createFromParcel(Parcel in) {
            return new CancelInfo(in);
        }

        @Override
        public CancelInfo[] newArray(int size) {
            return new CancelInfo[size];
        }
    };
}

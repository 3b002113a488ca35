/*
 * Pairs a sort key with its display name, made directly or from a Parcel; writeToParcel writes key
 * then name, and the protected constructor reads them in that order.
 */
package com.landaria.app.hotel.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sort option of the hotel list: the key sent as sortKey and its label.
 */
public class SortWay implements Parcelable {
    public String key;
    public String name;

    public SortWay() {
    }

    public SortWay(String key, String name) {
        this.key = key;
        this.name = name;
    }

    /**
     * Reads key first, as writeToParcel writes it; reading in any other order would swap the two
     * strings.
     */
    protected SortWay(Parcel in) {
        key = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SortWay> CREATOR = new Creator<SortWay>() {
        @Override
        public SortWay createFromParcel(Parcel in) {
            return new SortWay(in);
        }

        @Override
        public SortWay[] newArray(int size) {
            return new SortWay[size];
        }
    };
}

/*
 * Describes one price band with a label and integer bounds, made directly or from a Parcel, and
 * reports through isEmpty whether it sets any bound. The fields go into the parcel in the order
 * name, startPrice, endPrice.
 */
package com.landaria.app.hotel.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A price band of the price filters; the end is exclusive.
 */
public class PriceRange implements Parcelable {
    public String name;
    public int startPrice;
    public int endPrice;

    /**
     * Leaves both bounds at 0, so a band built this way counts as empty.
     */
    public PriceRange() {
    }

    public PriceRange(String name, int startPrice, int endPrice) {
        this.name = name;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
    }

    protected PriceRange(Parcel in) {
        name = in.readString();
        startPrice = in.readInt();
        endPrice = in.readInt();
    }

    /**
     * A band with neither bound filters nothing.
     */
    public boolean isEmpty() {
        // A bound counts as unset when it is zero or below: (0, 0) and (-1, 0) are empty, while
        // (0, 300) and (200, 0) are not.
        return startPrice <= 0 && endPrice <= 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(startPrice);
        dest.writeInt(endPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PriceRange> CREATOR = new Creator<PriceRange>() {
        @Override
        public PriceRange createFromParcel(Parcel in) {
            return new PriceRange(in);
        }

        @Override
        public PriceRange[] newArray(int size) {
            return new PriceRange[size];
        }
    };
}

/*
 * Pairs a star label with an integer level and parcels them string first, int second; CREATOR
 * rebuilds instances through the protected constructor.
 */
package com.landaria.app.hotel.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A star option of the hotel list filter.
 */
public class StarLevel implements Parcelable {
    public String name;
    public int level;

    /**
     * Leaves name null and level 0.
     */
    public StarLevel() {
    }

    public StarLevel(String name, int level) {
        this.name = name;
        this.level = level;
    }

    /**
     * Reads in the order writeToParcel wrote: the string, then the int.
     */
    protected StarLevel(Parcel in) {
        name = in.readString();
        level = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StarLevel> CREATOR = new Creator<StarLevel>() {
        @Override
        public StarLevel createFromParcel(Parcel in) {
            return new StarLevel(in);
        }

        @Override
        public StarLevel[] newArray(int size) {
            return new StarLevel[size];
        }
    };
}

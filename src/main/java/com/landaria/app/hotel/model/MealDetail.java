/*
 * Moves one meal's name and description through a Parcel; CREATOR calls the protected constructor,
 * which reads the fields in the order writeToParcel wrote them.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One meal of a room's meal summary.
 */
public class MealDetail implements Parcelable {
    public String name;
    public String desc;

    /**
     * The order is name then desc, as in writeToParcel; changing only one side would put the
     * description into name and the name into desc.
     */
    protected MealDetail(Parcel in) {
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

    public static final Creator<MealDetail> CREATOR = new Creator<MealDetail>() {
        @Override
        public MealDetail createFromParcel(Parcel in) {
            return new MealDetail(in);
        }

        @Override
        public MealDetail[] newArray(int size) {
            return new MealDetail[size];
        }
    };
}

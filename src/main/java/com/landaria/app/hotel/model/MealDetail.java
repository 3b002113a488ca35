package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One meal of a rate plan's meal summary.
 */
public class MealDetail implements Parcelable {
    public MealDetail() {
    }

    protected MealDetail(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

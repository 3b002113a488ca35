package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The period in which a booking can't be refunded.
 */
public class NonRefundableRange implements Parcelable {
    public NonRefundableRange() {
    }

    protected NonRefundableRange(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NonRefundableRange> CREATOR = new Creator<NonRefundableRange>() {
        @Override
        public NonRefundableRange createFromParcel(Parcel in) {
            return new NonRefundableRange(in);
        }

        @Override
        public NonRefundableRange[] newArray(int size) {
            return new NonRefundableRange[size];
        }
    };
}

/*
 * Holds a stay range as two date strings and parcels them; CREATOR rebuilds an instance through
 * the protected constructor, which reads startDate then endDate just as writeToParcel writes them.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stay range in which a refund is refused.
 */
public class NonRefundableRange implements Parcelable {
    /**
     * The dates stay raw strings: nothing here parses them or checks that startDate comes before
     * endDate.
     */
    public String startDate;
    public String endDate;

    protected NonRefundableRange(Parcel in) {
        startDate = in.readString();
        endDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDate);
        dest.writeString(endDate);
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

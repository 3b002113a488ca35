/*
 * Holds one refund rule as an optional integer before and two strings, and copies them through a
 * Parcel in a fixed order.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundRule implements Parcelable {
    public Integer before;
    public String type;
    public String value;

    @Override
    public String toString() {
        return "RefundRule{" +
                "before=" + before +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Reads the presence byte for before first. An int follows only when that byte is non-zero,
     * matching writeToParcel.
     */
    protected RefundRule(Parcel in) {
        if (in.readByte() == 0) {
            before = null;
        } else {
            before = in.readInt();
        }
        type = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: before 24 is written as byte 1 and then int 24, while null writes only byte 0,
        // which keeps writer and reader in step.
        if (before == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(before);
        }
        dest.writeString(type);
        dest.writeString(value);
    }

    public static final Creator<RefundRule> CREATOR = new Creator<RefundRule>() {
        @Override
        public RefundRule createFromParcel(Parcel in) {
            return new RefundRule(in);
        }

        @Override
        public RefundRule[] newArray(int size) {
            return new RefundRule[size];
        }
    };
}

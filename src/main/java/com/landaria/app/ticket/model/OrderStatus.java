package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of an order's state history: the status code it reached and when (epoch ms).
 */
public class OrderStatus implements Parcelable {
    public long time;
    public int status;

    public OrderStatus() {
    }

    protected OrderStatus(Parcel in) {
        time = in.readLong();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderStatus> CREATOR = new Creator<OrderStatus>() {
        @Override
        public OrderStatus createFromParcel(Parcel in) {
            return new OrderStatus(in);
        }

        @Override
        public OrderStatus[] newArray(int size) {
            return new OrderStatus[size];
        }
    };
}

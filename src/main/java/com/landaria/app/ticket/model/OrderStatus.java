/*
 * Holds one order status code and the time in milliseconds when it was reached, and writes both to
 * a Parcel so it can travel in intents and bundles.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单的一个状态节点：状态码与到达该状态的时间（毫秒）
 */
public class OrderStatus implements Parcelable {

    public int status;
    public long time;

    public OrderStatus() {
    }

    /**
     * Reads the int before the long, the same order writeToParcel uses; changing one side alone
     * misreads the parcel.
     */
    protected OrderStatus(Parcel in) {
        status = in.readInt();
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeLong(time);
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

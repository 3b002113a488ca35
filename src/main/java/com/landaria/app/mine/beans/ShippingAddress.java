/*
 * Shipping address that is passed between screens as a Parcelable. The Parcel constructor and
 * writeToParcel mirror each other field for field, and CREATOR rebuilds instances from a Parcel
 * through that constructor.
 */
package com.landaria.app.mine.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址（type 1 为默认地址）
 */
public class ShippingAddress implements Parcelable {
    private String id;
    private String addressee;
    private String phone;
    private String address;
    private String message;
    private int type;

    public String getId() {
        return id;
    }

    public String getAddressee() {
        return addressee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    /**
     * The read order must match writeToParcel: five strings, then type as an int. A mismatch
     * shifts the values, for example putting the phone into addressee.
     */
    protected ShippingAddress(Parcel in) {
        id = in.readString();
        addressee = in.readString();
        phone = in.readString();
        address = in.readString();
        message = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(addressee);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(message);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShippingAddress> CREATOR = new Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel in) {
            return new ShippingAddress(in);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            // Returns an array of the given size filled with nulls; Parcel uses it when it reads
            // typed arrays.
            return new ShippingAddress[size];
        }
    };
}

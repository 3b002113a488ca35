/*
 * Contact details attached to an order: name, phone, email and an identity document type and
 * number. Gson maps them from the contact*, psptType and psptId JSON keys, and the object is
 * carried between components as a Parcelable.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderContact implements Parcelable {
    // 联系人姓名
    @SerializedName("contactName")
    public String name;
    // 联系人手机号码
    @SerializedName("contactTel")
    public String phone;
    // 联系人邮箱
    @SerializedName("contactEmail")
    public String email;
    // 联系人证件类型
    @SerializedName("psptType")
    public int identityType;
    // 联系人证件号
    @SerializedName("psptId")
    public String identityNo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is name, phone, email, identityType, identityNo; the Parcel constructor
        // reads the same sequence, and because an int sits among the strings, any mismatch would
        // misread every later field.
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeInt(identityType);
        dest.writeString(identityNo);
    }

    public OrderContact() {
    }

    protected OrderContact(Parcel in) {
        name = in.readString();
        phone = in.readString();
        email = in.readString();
        // identityType is a primitive int, so an order whose JSON lacks psptType reads back as 0
        // rather than null.
        identityType = in.readInt();
        identityNo = in.readString();
    }

    public static final Creator<OrderContact> CREATOR = new Creator<OrderContact>() {
        @Override
        public OrderContact createFromParcel(Parcel source) {
            return new OrderContact(source);
        }

        @Override
        public OrderContact[] newArray(int size) {
            return new OrderContact[size];
        }
    };

    @Override
    public String toString() {
        return "OrderContact{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", identityType=" + identityType +
                ", identityNo='" + identityNo + '\'' +
                '}';
    }
}

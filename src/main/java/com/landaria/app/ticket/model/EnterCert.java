/*
 * Describes an order's entry certificate: a type string, a text, and a list of EnterCertTypeInfo
 * entries that each carry their own TicketCertInfo list, so the three classes form one nested
 * Parcelable tree. Gson maps the longer enterCertificate* JSON keys onto the short field names.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnterCert implements Parcelable {
    @SerializedName("enterCertificateTypeInfo")
    public List<EnterCertTypeInfo> enterCertTypeInfoList;
    @SerializedName("enterCertificateType")
    public String type;
    @SerializedName("enterCertificateTxt")
    public String text;

    @Override
    public String toString() {
        return "EnterCert{" +
                "enterCertTypeInfoList=" + enterCertTypeInfoList +
                ", type='" + type + '\'' +
                ", text='" + text + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList asks each EnterCertTypeInfo to write itself, and the constructor rebuilds
        // them with EnterCertTypeInfo.CREATOR; a null list is written as a marker and read back as
        // null.
        dest.writeTypedList(this.enterCertTypeInfoList);
        dest.writeString(this.type);
        dest.writeString(this.text);
    }

    public EnterCert() {
    }

    protected EnterCert(Parcel in) {
        this.enterCertTypeInfoList = in.createTypedArrayList(EnterCertTypeInfo.CREATOR);
        this.type = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<EnterCert> CREATOR = new Parcelable.Creator<EnterCert>() {
        @Override
        public EnterCert createFromParcel(Parcel source) {
            return new EnterCert(source);
        }

        @Override
        public EnterCert[] newArray(int size) {
            return new EnterCert[size];
        }
    };
}

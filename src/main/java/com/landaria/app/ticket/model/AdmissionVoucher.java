/*
 * Holds an admission voucher's four string fields and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * is what the framework uses to rebuild the object.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdmissionVoucher implements Parcelable {
    // 短信信息
    public String smsMessage;
    // 凭证描述
    public String admissionVoucherDesc;
    // 凭证代码
    public String admissionVoucherCode;
    // 数字码长度
    public String digitalCodeLength;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout: the Parcel constructor reads the same four strings
        // in the same sequence, so adding or moving a field means changing both places.
        dest.writeString(smsMessage);
        dest.writeString(admissionVoucherDesc);
        dest.writeString(admissionVoucherCode);
        dest.writeString(digitalCodeLength);
    }

    public AdmissionVoucher() {
    }

    /**
     * Null fields survive the round trip, since writeString and readString both carry null.
     */
    protected AdmissionVoucher(Parcel in) {
        smsMessage = in.readString();
        admissionVoucherDesc = in.readString();
        admissionVoucherCode = in.readString();
        digitalCodeLength = in.readString();
    }

    public static final Creator<AdmissionVoucher> CREATOR = new Creator<AdmissionVoucher>() {
        @Override
        public AdmissionVoucher createFromParcel(Parcel source) {
            return new AdmissionVoucher(source);
        }

        @Override
        public AdmissionVoucher[] newArray(int size) {
            return new AdmissionVoucher[size];
        }
    };

    @Override
    public String toString() {
        return "AdmissionVoucher{" +
                "smsMessage='" + smsMessage + '\'' +
                ", admissionVoucherDesc='" + admissionVoucherDesc + '\'' +
                ", admissionVoucherCode='" + admissionVoucherCode + '\'' +
                ", digitalCodeLength='" + digitalCodeLength + '\'' +
                '}';
    }
}

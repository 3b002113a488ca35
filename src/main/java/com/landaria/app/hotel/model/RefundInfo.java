/*
 * Carries a rate plan's refund terms and sends them through a Parcel. The Parcel constructor reads
 * them back in writeToParcel's order: the returnable flag as one three-state byte, then the typed
 * list of refund rules, then the nested range object, then the time zone string.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RefundInfo implements Parcelable {
    public Boolean returnable;
    public List<RefundRule> refundRules;
    public NonRefundableRange nonRefundableRange;
    public String timeZone;

    @Override
    public String toString() {
        return "RefundInfo{" +
                "returnable=" + returnable +
                ", refundRules=" + refundRules +
                ", nonRefundableRange=" + nonRefundableRange +
                ", timeZone='" + timeZone + '\'' +
                '}';
    }

    protected RefundInfo(Parcel in) {
        byte tmpReturnable = in.readByte();
        // A byte of 0 means the flag was null, 1 means true, and 2 means false.
        returnable = tmpReturnable == 0 ? null : tmpReturnable == 1;
        // A null rule list written by writeTypedList reads back as null, not as an empty list.
        refundRules = in.createTypedArrayList(RefundRule.CREATOR);
        nonRefundableRange = in.readParcelable(NonRefundableRange.class.getClassLoader());
        timeZone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (returnable == null ? 0 : returnable ? 1 : 2));
        dest.writeTypedList(refundRules);
        dest.writeParcelable(nonRefundableRange, flags);
        dest.writeString(timeZone);
    }

    public static final Creator<RefundInfo> CREATOR = new Creator<RefundInfo>() {
        @Override
        public RefundInfo createFromParcel(Parcel in) {
            return new RefundInfo(in);
        }

        @Override
        public RefundInfo[] newArray(int size) {
            return new RefundInfo[size];
        }
    };
}

/*
 * Parcels a promotion's name and description; writeToParcel writes name then desc, and the
 * protected constructor, called through CREATOR, reads them back in that order.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A promotion attached to a rate plan.
 */
public class PromotionRule implements Parcelable {
    public String name;
    public String desc;

    protected PromotionRule(Parcel in) {
        name = in.readString();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this static field up by name when it unparcels the type, so it must stay
     * public static final and be called CREATOR.
     */
    public static final Creator<PromotionRule> CREATOR = new Creator<PromotionRule>() {
        @Override
        public PromotionRule createFromParcel(Parcel in) {
            return new PromotionRule(in);
        }

        @Override
        public PromotionRule[] newArray(int size) {
            return new PromotionRule[size];
        }
    };
}

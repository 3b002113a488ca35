package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A promotion of a rate plan.
 */
public class PromotionRule implements Parcelable {
    public PromotionRule() {
    }

    protected PromotionRule(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

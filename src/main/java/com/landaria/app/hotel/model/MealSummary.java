/*
 * Parcelable bundle of three MealDetail values, breakfast, lunch and dinner, any of which may be
 * null. writeToParcel writes them with writeParcelable in that order and the Parcel constructor
 * reads them back in the same order, so a null meal comes back null.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MealSummary implements Parcelable {
    public MealDetail breakfast;
    public MealDetail lunch;
    public MealDetail dinner;

    @Override
    public String toString() {
        return "MealSummary{" +
                "breakfast=" + breakfast +
                ", lunch=" + lunch +
                ", dinner=" + dinner +
                '}';
    }

    /**
     * Only declared constructor; instances are rebuilt from a Parcel through CREATOR, which
     * Android calls for readParcelable and typed lists.
     */
    protected MealSummary(Parcel in) {
        breakfast = in.readParcelable(MealDetail.class.getClassLoader());
        lunch = in.readParcelable(MealDetail.class.getClassLoader());
        dinner = in.readParcelable(MealDetail.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(breakfast, flags);
        dest.writeParcelable(lunch, flags);
        dest.writeParcelable(dinner, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MealSummary> CREATOR = new Creator<MealSummary>() {
        @Override
        public MealSummary createFromParcel(Parcel in) {
            return new MealSummary(in);
        }

        @Override
        public MealSummary[] newArray(int size) {
            return new MealSummary[size];
        }
    };
}

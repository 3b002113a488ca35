package com.landaria.app.hotel.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * A city of the hotel city picker (GET dfyoo/city). Rows of it are the city search history.
 * tag is the index letter of the A-Z bar, cityPy the city's spelling that tells history rows apart.
 */
public class DfCity extends LitePalSupport implements Parcelable {
    public String city;
    public String country;
    public String tag;
    public String cityPy;

    public DfCity() {
    }

    protected DfCity(Parcel in) {
        city = in.readString();
        country = in.readString();
        tag = in.readString();
        cityPy = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(tag);
        dest.writeString(cityPy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DfCity> CREATOR = new Creator<DfCity>() {
        @Override
        public DfCity createFromParcel(Parcel in) {
            return new DfCity(in);
        }

        @Override
        public DfCity[] newArray(int size) {
            return new DfCity[size];
        }
    };
}

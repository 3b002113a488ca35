/*
 * Holds one filter group from the hotel-list reply, such as area, brand, feature or facility, with
 * its option entries parsed from the JSON key "pros". FilterHotelRuntimeData matches the FILTER_ID
 * constants against its selection-map keys when it fills request arrays, and the class can also be
 * carried through an Android Parcel.
 */
package com.landaria.app.hotel.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelFilter implements Parcelable {

    public static final String FILTER_ID_AREA = "area";
    public static final String FILTER_ID_BRAND = "brand";
    public static final String FILTER_ID_FEATURE = "feature";
    public static final String FILTER_ID_FACILITY = "facility";
    public String filterId;     // area：区域（全部）； brand：品牌（全部）；facility：设施（全部）；feature：特色（全部）
    public String filterName;
    @SerializedName("pros")
    public List<HotelFilterPro> proList;
    public boolean selected;

    @Override
    public String toString() {
        return "HotelFilter{" +
                "filterId='" + filterId + '\'' +
                ", filterName='" + filterName + '\'' +
                ", proList=" + proList +
                '}';
    }

    /**
     * Reads filterId and then filterName, the order writeToParcel writes them. proList and
     * selected are not in the Parcel, so they keep their default values.
     */
    protected HotelFilter(Parcel in) {
        filterId = in.readString();
        filterName = in.readString();
    }

    public static final Creator<HotelFilter> CREATOR = new Creator<HotelFilter>() {
        @Override
        public HotelFilter createFromParcel(Parcel in) {
            return new HotelFilter(in);
        }

        @Override
        public HotelFilter[] newArray(int size) {
            return new HotelFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterId);
        dest.writeString(filterName);
    }
}

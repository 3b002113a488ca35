/*
 * Holds the filtered hotel-list reply: a total count, one page of HotelListInfo rows, and the
 * filter groups from the JSON key "filter". In a Parcel, count goes behind a null flag byte and
 * both lists are written as typed lists.
 */
package com.landaria.app.hotel.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.hotel.model.HotelListInfo;
import com.landaria.app.hotel.model.filter.HotelFilter;

import java.util.List;

public class FilterHotelResponse implements Parcelable {
    public Integer count;
    public List<HotelListInfo> hotelList;
    @SerializedName("filter")
    public List<HotelFilter> filterList;

    /**
     * Reads in writeToParcel's order: a flag byte, then count when the flag is non-zero, then the
     * hotel list, then the filter list. Each HotelFilter comes back with only its id and name,
     * because that is all HotelFilter's Parcel form holds.
     */
    protected FilterHotelResponse(Parcel in) {
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
        hotelList = in.createTypedArrayList(HotelListInfo.CREATOR);
        filterList = in.createTypedArrayList(HotelFilter.CREATOR);
    }

    public static final Creator<FilterHotelResponse> CREATOR = new Creator<FilterHotelResponse>() {
        @Override
        public FilterHotelResponse createFromParcel(Parcel in) {
            return new FilterHotelResponse(in);
        }

        @Override
        public FilterHotelResponse[] newArray(int size) {
            return new FilterHotelResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(count);
        }
        dest.writeTypedList(hotelList);
        dest.writeTypedList(filterList);
    }

    @Override
    public String toString() {
        return "FilterHotelResponse{" +
                "count=" + count +
                ", hotelList=" + hotelList +
                ", filterList=" + filterList +
                '}';
    }
}

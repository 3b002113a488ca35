/*
 * Holds the keyword search reply: the total hotel count, the page of HotelDetail entries, and the
 * filter groups parsed from the JSON key "filter". In a Parcel, count goes as a plain int and both
 * lists as typed lists.
 */
package com.landaria.app.hotel.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.hotel.model.HotelDetail;
import com.landaria.app.hotel.model.filter.HotelFilter;

import java.util.List;

/**
 * 用于输出结果
 */
public class SearchHotelResponse implements Parcelable {

    /**
     * 酒店总数量
     */
    public int count;
    /**
     * 酒店列表
     */
    public List<HotelDetail> hotelList;
    /**
     * 筛选列表
     */
    @SerializedName("filter")
    public List<HotelFilter> filterList;

    public SearchHotelResponse() {
    }

    @Override
    public String toString() {
        return "SearchHotelResponse{" +
                "count=" + count +
                ", hotelList=" + hotelList +
                ", filterList=" + filterList +
                '}';
    }

    /**
     * Reads count, hotelList and then filterList in writeToParcel's order. count is a primitive,
     * so it defaults to 0 rather than null, and HotelFilter items come back with only their id and
     * name.
     */
    protected SearchHotelResponse(Parcel in) {
        count = in.readInt();
        hotelList = in.createTypedArrayList(HotelDetail.CREATOR);
        filterList = in.createTypedArrayList(HotelFilter.CREATOR);
    }

    public static final Creator<SearchHotelResponse> CREATOR = new Creator<SearchHotelResponse>() {
        @Override
        public SearchHotelResponse createFromParcel(Parcel in) {
            return new SearchHotelResponse(in);
        }

        @Override
        public SearchHotelResponse[] newArray(int size) {
            return new SearchHotelResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(hotelList);
        dest.writeTypedList(filterList);
    }
}

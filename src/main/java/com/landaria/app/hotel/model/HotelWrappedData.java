/*
 * Bundles a HotelDetail, a room list, comment data and statistics with an isEmpty flag into one
 * Parcelable result. isEmpty() treats the bundle as empty when the flag is set or no usable hotel
 * id exists, and getYBBHotelID checks the same id conditions before delegating to HotelDetail.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;
import com.landaria.app.destination.poi.model.CommonStatistics;

import java.util.List;

public class HotelWrappedData implements Parcelable {
    public HotelDetail hotelDetail;
    public List<RoomDetail> roomList;
    public CommonCommentWrappedData commentWrappedData;
    public CommonStatistics statistics;
    public boolean isEmpty;

    @Override
    public String toString() {
        return "HotelWrappedData{" + "hotelDetail=" + hotelDetail + ", roomList=" + roomList + ", statistics=" + statistics + '}';
    }

    public boolean isEmpty() {
        // Empty when the flag is set, the detail is null, or its hotelId is null or 0, so a detail
        // with hotelId 0 counts as empty even with the flag false.
        return isEmpty || hotelDetail == null || hotelDetail.hotelId == null || hotelDetail.hotelId == 0;
    }

    public String getYBBHotelID() {
        // Checks the detail and id before calling getYYBHotelID, so a null hotelDetail yields an
        // empty string instead of a NullPointerException.
        return hotelDetail != null && hotelDetail.hotelId != null && hotelDetail.hotelId != 0 ? hotelDetail.getYYBHotelID() : "";
    }

    public HotelWrappedData() {
    }

    protected HotelWrappedData(Parcel in) {
        this.hotelDetail = in.readParcelable(HotelDetail.class.getClassLoader());
        this.roomList = in.createTypedArrayList(RoomDetail.CREATOR);
        this.statistics = in.readParcelable(CommonStatistics.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        this.isEmpty = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.hotelDetail, flags);
        dest.writeTypedList(this.roomList);
        dest.writeParcelable(this.statistics, flags);
        dest.writeByte(this.isEmpty ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelWrappedData> CREATOR = new Creator<HotelWrappedData>() {
        @Override
        public HotelWrappedData createFromParcel(Parcel in) {
            return new HotelWrappedData(in);
        }

        @Override
        public HotelWrappedData[] newArray(int size) {
            return new HotelWrappedData[size];
        }
    };
}

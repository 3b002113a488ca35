/*
 * Parcelable model of one hotel in a list: id, price, names, star rating, address, coordinates,
 * picture, CommonStatistics and an Integer array of facilities. writeToParcel and the Parcel
 * constructor process fields in the same order; boxed numbers go through writeValue and readValue
 * so nulls survive, and the facility array is written with writeArray and rebuilt as an Integer[].
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landaria.app.destination.poi.model.CommonStatistics;

import java.util.Arrays;

public class HotelListInfo implements Parcelable{
    public String hotelId;
    public Double price;
    public String chineseName;
    public String englishName;
    public Integer star;
    public String starName;
    public String address;
    public Double longitude;
    public Double latitude;
    public String picture;
    public CommonStatistics statistics;
    /**
     * Written with writeArray, so each element is stored through writeValue and a null element
     * stays null after unparceling.
     */
    public Integer[] facilities;

    @Override
    public String toString() {
        return "HotelListInfo{" +
                "hotelId='" + hotelId + '\'' +
                ", price=" + price +
                ", chineseName='" + chineseName + '\'' +
                ", englishName='" + englishName + '\'' +
                ", star=" + star +
                ", starName='" + starName + '\'' +
                ", address='" + address + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", picture='" + picture + '\'' +
                ", facilities=" + Arrays.toString(facilities) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hotelId);
        // writeValue rather than writeDouble keeps a null price distinct from 0.0 after the round
        // trip.
        dest.writeValue(this.price);
        dest.writeString(this.chineseName);
        dest.writeString(this.englishName);
        dest.writeValue(this.star);
        dest.writeString(this.starName);
        dest.writeString(this.address);
        dest.writeValue(this.longitude);
        dest.writeValue(this.latitude);
        dest.writeString(this.picture);
        dest.writeParcelable(this.statistics, flags);
        // A null array is written as a length of -1, which readArray reads back as null and the
        // constructor's null check keeps as null.
        dest.writeArray(this.facilities);
    }

    public HotelListInfo() {
    }

    /**
     * Must read in the exact order writeToParcel writes, including statistics before facilities.
     */
    protected HotelListInfo(Parcel in) {
        this.hotelId = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.chineseName = in.readString();
        this.englishName = in.readString();
        this.star = (Integer) in.readValue(Integer.class.getClassLoader());
        this.starName = in.readString();
        this.address = in.readString();
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.picture = in.readString();
        this.statistics = in.readParcelable(CommonStatistics.class.getClassLoader());
        // readArray always yields an Object[], so copy it into an Integer[]
        Object[] facilityValues = in.readArray(Integer[].class.getClassLoader());
        // Arrays.copyOf with Integer[].class keeps length and order, e.g. a read result of {3,
        // null, 7} becomes an Integer[] of {3, null, 7}.
        this.facilities = facilityValues == null ? null
                : Arrays.copyOf(facilityValues, facilityValues.length, Integer[].class);
    }

    public static final Creator<HotelListInfo> CREATOR = new Creator<HotelListInfo>() {
        @Override
        public HotelListInfo createFromParcel(Parcel source) {
            return new HotelListInfo(source);
        }

        @Override
        public HotelListInfo[] newArray(int size) {
            return new HotelListInfo[size];
        }
    };
}

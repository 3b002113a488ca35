/*
 * Carries the criteria sent as the "filter" object of a hotel-list request: star levels, price
 * ranges, an area key and code with coordinates, and brand, feature and facility codes.
 * FilterHotelRuntimeData.refreshParams rewrites these fields from the user's selection and sets a
 * field to null when nothing is chosen for it. The class extends LitePalSupport so it can be
 * stored through LitePal. It is also Parcelable, but only price, poiKey, poiCode, latitude and
 * longitude pass through a Parcel.
 */
package com.landaria.app.hotel.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.litepal.crud.LitePalSupport;

/**
 * 此字段中的字段均为业务"筛选"字段
 * <p>
 * 【注意】json中的 "filter" 字段对应此类
 */
public class FilterHotelFilter extends LitePalSupport implements Parcelable {

    // 星级
    public Integer[] star;

    // 价格范围
    public String[] price;

    // 区域
    // 根据【点评选择/一级区域】返回的内容保存
    public String poiKey;
    // 根据【点评选择/二级区域】返回的内容保存
    public Integer poiCode;
    public Double latitude;
    public Double longitude;

    // 品牌
    public Integer[] brand;

    // 特色
    public Integer[] feature;

    // 设施
    public Integer[] facility;

    /**
     * Reads price and poiKey, then poiCode, latitude and longitude, each behind a flag byte where
     * 0 means null, in writeToParcel's order. star, brand, feature and facility are not read, so
     * they stay null.
     */
    protected FilterHotelFilter(Parcel in) {
        price = in.createStringArray();
        poiKey = in.readString();
        if (in.readByte() == 0) {
            poiCode = null;
        } else {
            poiCode = in.readInt();
        }
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
    }

    public static final Creator<FilterHotelFilter> CREATOR = new Creator<FilterHotelFilter>() {
        @Override
        public FilterHotelFilter createFromParcel(Parcel in) {
            return new FilterHotelFilter(in);
        }

        @Override
        public FilterHotelFilter[] newArray(int size) {
            return new FilterHotelFilter[size];
        }
    };

    /**
     * FilterHotelParams and FilterHotelRuntimeData call this constructor to start from an empty
     * filter with every field null.
     */
    public FilterHotelFilter() {

    }

    @Override
    public String toString() {
        return "FilterHotelFilter{" +
                "star=" + Arrays.toString(star) +
                ", price=" + Arrays.toString(price) +
                ", poiKey='" + poiKey + '\'' +
                ", poiCode=" + poiCode +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", brand=" + Arrays.toString(brand) +
                ", feature=" + Arrays.toString(feature) +
                ", facility=" + Arrays.toString(facility) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(price);
        dest.writeString(poiKey);
        if (poiCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(poiCode);
        }
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
    }
}

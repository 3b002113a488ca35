/*
 * Builds the paged keyword search request for hotels. Gson serialises it, sending the offset and
 * page size as "start" and "size". The constructor sets the offset, asks for filter data and takes
 * the city name from the configured hotel city, and the object can also travel through a Parcel.
 */
package com.landaria.app.hotel.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.config.ConfigKt;

/**
 * 向服务器请求数据的参数，用于“业务层”向“服务器”请求数据
 */
public class SearchHotelParams implements Parcelable {

    /**
     * 关键词
     */
    public String keyword;
    /**
     * 城市名称
     */
    public String cityName;
    /**
     * 起始位置
     */
    @SerializedName("start")
    private int startIndex;

    /**
     * 每页个数
     */
    @SerializedName("size")
    private int pageCount = PAGE_COUNT;
    /**
     * 是否需要返回筛选数据
     */
    public boolean returnFilter;

    /**
     * Reads the fields in writeToParcel's order. returnFilter comes back true for any non-zero
     * byte.
     */
    protected SearchHotelParams(Parcel in) {
        keyword = in.readString();
        cityName = in.readString();
        startIndex = in.readInt();
        pageCount = in.readInt();
        returnFilter = in.readByte() != 0;
    }

    public static final Creator<SearchHotelParams> CREATOR = new Creator<SearchHotelParams>() {
        @Override
        public SearchHotelParams createFromParcel(Parcel in) {
            return new SearchHotelParams(in);
        }

        @Override
        public SearchHotelParams[] newArray(int size) {
            return new SearchHotelParams[size];
        }
    };

    /**
     * A page size of 20, applied through the pageCount field initializer, which runs before the
     * constructor body calls setPage.
     */
    private static final int PAGE_COUNT = 20;

    public SearchHotelParams(int page) {
        setPage(page);
        returnFilter = true;

        cityName = ConfigKt.getHotelCity().name;
    }

    /**
     * The offset is pageCount times page, so page 3 gives 60 with the default size.
     */
    public void setPage(int page) {
        this.startIndex = pageCount * page;
    }

    @Override
    public String toString() {
        return "SearchHotelParams{" +
                "keyword='" + keyword + '\'' +
                ", cityName='" + cityName + '\'' +
                ", startIndex=" + startIndex +
                ", pageCount=" + pageCount +
                ", returnFilter=" + returnFilter +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeString(cityName);
        dest.writeInt(startIndex);
        dest.writeInt(pageCount);
        dest.writeByte((byte) (returnFilter ? 1 : 0));
    }
}

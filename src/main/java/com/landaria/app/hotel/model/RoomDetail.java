/*
 * Describes one room type with its pictures, facilities and list of rate plans. It is filled from
 * JSON, where the plans sit under the key "ratePlanInfo", and passed through a Parcel. The two
 * price methods scan the rate plans for the lowest ratePrice, and the filtered one limits the scan
 * to the price range held in roomFilterInfo. roomFilterInfo and isPriceListExpanded are transient
 * screen state: Gson skips them and the Parcel does not carry them, so after a round trip they are
 * null and false.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.landaria.app.hotel.model.filter.PriceRange;

import java.util.List;

public class RoomDetail implements Parcelable {

    public Long roomId;
    public String roomNameCn;
    public int restNum;
    public String area;
    public String isExtraBed;
    /**
     * This default stays when Gson builds the object through the no-arg constructor and the JSON
     * has no bedDescription. The Parcel constructor overwrites it with whatever was written,
     * including null.
     */
    public String bedDescription = "大床";
    public String noSmoking;
    public String floor;
    public Integer window;
    public Integer broadband;
    public Integer wifi;
    public List<RoomPicture> pictures;
    @SerializedName(value = "ratePlanInfo")
    public List<RatePlanInfo> ratePlanInfoList;
    public List<RoomFacility> facilities;
    /**
     * Callers set this to limit getFilteredStarPrice. Because it is transient, it has to be set
     * again after parsing or unparceling.
     */
    public transient RoomFilterInfo roomFilterInfo;
    // 房型是否已经展开了所有的价格列表
    public transient boolean isPriceListExpanded;

    public RoomDetail() {
    }

    /**
     * Reads in writeToParcel's order. restNum is a primitive int with no presence byte, unlike
     * roomId, window, broadband and wifi.
     */
    protected RoomDetail(Parcel in) {
        if (in.readByte() == 0) {
            roomId = null;
        } else {
            roomId = in.readLong();
        }
        roomNameCn = in.readString();
        restNum = in.readInt();
        area = in.readString();
        isExtraBed = in.readString();
        bedDescription = in.readString();
        noSmoking = in.readString();
        floor = in.readString();
        if (in.readByte() == 0) {
            window = null;
        } else {
            window = in.readInt();
        }
        if (in.readByte() == 0) {
            broadband = null;
        } else {
            broadband = in.readInt();
        }
        if (in.readByte() == 0) {
            wifi = null;
        } else {
            wifi = in.readInt();
        }
        pictures = in.createTypedArrayList(RoomPicture.CREATOR);
        ratePlanInfoList = in.createTypedArrayList(RatePlanInfo.CREATOR);
        facilities = in.createTypedArrayList(RoomFacility.CREATOR);
    }

    /**
     * Returns the lowest positive ratePrice, cut down to an int, and ignores plans priced at 0 or
     * below. Example: prices 0, 350.5 and 299.9 give 299. A null or empty list gives 0, but a list
     * with no positive price returns the 1000000 starting value.
     */
    public int getStarPrice() {
        if (ObjectUtils.isEmpty(ratePlanInfoList)) return 0;
        double doubleStartPrice = 1000000f;
        for (RatePlanInfo ratePlanInfo : ratePlanInfoList) {
            if ((ratePlanInfo.ratePrice > 0 && ratePlanInfo.ratePrice < doubleStartPrice)) {
                doubleStartPrice = ratePlanInfo.ratePrice;
            }
        }
        return (int) doubleStartPrice;
    }

    /**
     * Falls back to getStarPrice when no price range is set. Otherwise it keeps the lowest
     * ratePrice with startPrice <= price < endPrice. Example: a range of 200 to 400 with prices
     * 150, 250.8 and 400 gives 250, since 400 hits the exclusive end. When no plan falls in the
     * range, 1000000 is returned.
     */
    public int getFilteredStarPrice() {
        if (ObjectUtils.isEmpty(ratePlanInfoList))
            return 0;
        if (roomFilterInfo == null || roomFilterInfo.priceRange == null || roomFilterInfo.priceRange.isEmpty())
            return getStarPrice();
        double doubleStartPrice = 1000000f;
        PriceRange filterRange = roomFilterInfo.priceRange;
        for (RatePlanInfo ratePlanInfo : ratePlanInfoList) {
            if (ratePlanInfo.ratePrice >= filterRange.startPrice
                    && ratePlanInfo.ratePrice < filterRange.endPrice
                    && ratePlanInfo.ratePrice < doubleStartPrice) {
                doubleStartPrice = ratePlanInfo.ratePrice;
            }
        }
        return (int) doubleStartPrice;
    }

    /**
     * Any exception, such as a null or empty pictures list, yields an empty string. A first
     * picture whose path is null still returns null.
     */
    public String getFirstPicture() {
        String url;
        try {
            url = pictures.get(0).path;
        } catch (Exception e) {
            url = "";
        }
        return url;
    }

    @Override
    public String toString() {
        return "RoomDetail{" +
                "roomId=" + roomId +
                ", roomNameCn='" + roomNameCn + '\'' +
                ", restNum=" + restNum +
                ", area='" + area + '\'' +
                ", isExtraBed='" + isExtraBed + '\'' +
                ", bedDescription='" + bedDescription + '\'' +
                ", noSmoking='" + noSmoking + '\'' +
                ", floor='" + floor + '\'' +
                ", window=" + window +
                ", broadband=" + broadband +
                ", wifi=" + wifi +
                ", pictures=" + pictures +
                ", ratePlanInfoList=" + ratePlanInfoList +
                ", facilities=" + facilities +
                ", roomFilterInfo=" + roomFilterInfo +
                ", isRoomUnfolded=" + isPriceListExpanded +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves out the transient roomFilterInfo and isPriceListExpanded. The three typed lists come
     * last and must stay in this order to match the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (roomId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(roomId);
        }
        dest.writeString(roomNameCn);
        dest.writeInt(restNum);
        dest.writeString(area);
        dest.writeString(isExtraBed);
        dest.writeString(bedDescription);
        dest.writeString(noSmoking);
        dest.writeString(floor);
        if (window == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(window);
        }
        if (broadband == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(broadband);
        }
        if (wifi == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(wifi);
        }
        dest.writeTypedList(pictures);
        dest.writeTypedList(ratePlanInfoList);
        dest.writeTypedList(facilities);
    }

    public static final Creator<RoomDetail> CREATOR = new Creator<RoomDetail>() {
        @Override
        public RoomDetail createFromParcel(Parcel in) {
            return new RoomDetail(in);
        }

        @Override
        public RoomDetail[] newArray(int size) {
            return new RoomDetail[size];
        }
    };
}

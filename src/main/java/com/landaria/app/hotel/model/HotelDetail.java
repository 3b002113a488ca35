/*
 * Models one hotel's full detail, carries a Gson SerializedName mapping and travels between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, starting with BaseModel's part through super, because a Parcel is
 * read back strictly in sequence; a field added to one must be added to the other at the same
 * position. getYYBHotelID and getFirstPicture fall back to an empty string.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.base.BaseModel;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.hotel.model.pojo.HotelPolicy;

import java.util.List;

public class HotelDetail extends BaseModel implements Parcelable{
    public String id;
    public Long hotelId;
    public String chineseName;
    public String englishName;
    public String instruction;
    public String address;
    public String tel;
    public Integer star;
    public String starName;
    public String decorateDate;
    public String debutYear;
    public Integer roomCount;
    public HotelPolicy policy;
    public List<HotelPicture> pictures;
    /**
     * Gson fills this field from the JSON key poiInfos.
     */
    @SerializedName("poiInfos")
    public List<HotelPoiInfo> poiInfoList;
    public List<HotelService> services;
    public List<HotelFacility> facilities;
    public String city;
    public Double latitude;
    public Double longitude;
    public Double fakeStartPrice;
    /**
     * Primitive int, so it defaults to 0 and is parceled with writeInt rather than writeValue.
     */
    public int distance;
    public CommonStatistics statistics;

    /**
     * Returns "hotel." followed by the id, e.g. hotelId 1024 gives "hotel.1024"; a null or zero
     * hotelId gives an empty string.
     */
    public String getYYBHotelID() {
        return hotelId != null && hotelId!=0 ? "hotel." + hotelId : "";
    }

    @Override
    public String toString() {
        return "HotelDetail{" +
                "id='" + id + '\'' +
                ", hotelId=" + hotelId +
                ", chineseName='" + chineseName + '\'' +
                ", englishName='" + englishName + '\'' +
                ", instruction='" + instruction + '\'' +
                ", address='" + address + '\'' +
                ", tel='" + tel + '\'' +
                ", star=" + star +
                ", starName='" + starName + '\'' +
                ", decorateDate='" + decorateDate + '\'' +
                ", debutYear='" + debutYear + '\'' +
                ", roomCount=" + roomCount +
                ", policy=" + policy +
                ", pictures=" + pictures +
                ", poiInfoList=" + poiInfoList +
                ", services=" + services +
                ", facilities=" + facilities +
                ", city='" + city + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", fakeStartPrice=" + fakeStartPrice +
                '}';
    }

    /**
     * Any exception while reading pictures.get(0).path, such as a null or empty pictures list or a
     * null first element, is caught and yields an empty string; a first picture whose path is null
     * still returns null.
     */
    public String getFirstPicture() {
        try {
            return pictures.get(0).path;
        } catch (Exception e) {
            return "";
        }
    }

    public HotelDetail() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseModel writes its part first, and the Parcel constructor calls super(in) first to
        // read it back from the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        // writeValue tags each value with a type marker, so a null boxed field survives the round
        // trip; readValue returns the boxed value that the constructor casts back.
        dest.writeValue(this.hotelId);
        dest.writeString(this.chineseName);
        dest.writeString(this.englishName);
        dest.writeString(this.instruction);
        dest.writeString(this.address);
        dest.writeString(this.tel);
        dest.writeValue(this.star);
        dest.writeString(this.starName);
        dest.writeString(this.decorateDate);
        dest.writeString(this.debutYear);
        dest.writeValue(this.roomCount);
        // writeParcelable accepts null, and readParcelable then returns null.
        dest.writeParcelable(this.policy, flags);
        // writeTypedList writes a null list as a length of -1, which createTypedArrayList reads
        // back as null.
        dest.writeTypedList(this.pictures);
        dest.writeTypedList(this.poiInfoList);
        dest.writeTypedList(this.services);
        dest.writeTypedList(this.facilities);
        dest.writeString(this.city);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeValue(this.fakeStartPrice);
        dest.writeInt(this.distance);
        dest.writeParcelable(this.statistics, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reading out of order would put
     * values into the wrong fields or fail on the casts.
     */
    protected HotelDetail(Parcel in) {
        super(in);
        this.id = in.readString();
        this.hotelId = (Long) in.readValue(Long.class.getClassLoader());
        this.chineseName = in.readString();
        this.englishName = in.readString();
        this.instruction = in.readString();
        this.address = in.readString();
        this.tel = in.readString();
        this.star = (Integer) in.readValue(Integer.class.getClassLoader());
        this.starName = in.readString();
        this.decorateDate = in.readString();
        this.debutYear = in.readString();
        this.roomCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.policy = in.readParcelable(HotelPolicy.class.getClassLoader());
        this.pictures = in.createTypedArrayList(HotelPicture.CREATOR);
        this.poiInfoList = in.createTypedArrayList(HotelPoiInfo.CREATOR);
        this.services = in.createTypedArrayList(HotelService.CREATOR);
        this.facilities = in.createTypedArrayList(HotelFacility.CREATOR);
        this.city = in.readString();
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.fakeStartPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.distance = in.readInt();
        this.statistics = in.readParcelable(CommonStatistics.class.getClassLoader());
    }

    public static final Creator<HotelDetail> CREATOR = new Creator<HotelDetail>() {
        @Override
        public HotelDetail createFromParcel(Parcel source) {
            return new HotelDetail(source);
        }

        @Override
        public HotelDetail[] newArray(int size) {
            return new HotelDetail[size];
        }
    };
}

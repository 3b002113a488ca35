/*
 * Describes one option inside a HotelFilter group: its numeric code, display name, hotel count and
 * POI name and key, plus a nested list of HotelFilterProArea parsed from the JSON key "filter".
 * Each nullable Integer field is parcelled behind a one-byte presence flag so that null survives
 * the round trip. The read order in the Parcel constructor mirrors writeToParcel field for field.
 */
package com.landaria.app.hotel.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelFilterPro implements Parcelable {
    public Integer code;    // area：基于该城市的poiCode数值；brand：品牌code；facility：设施code；feature：特色code
    public String name;
    public Integer hotelCount;
    public String poiName;
    public String poiKey;
    @SerializedName("filter")
    public List<HotelFilterProArea> areaList;
    public boolean selected;

    /**
     * A flag byte comes before each nullable Integer: 0 means null with no int after it, and any
     * other value means an int follows. With code null and hotelCount 5, the stream is 0, name, 1,
     * 5, poiName, poiKey. areaList and selected are not read from the Parcel.
     */
    protected HotelFilterPro(Parcel in) {
        if (in.readByte() == 0) {
            code = null;
        } else {
            code = in.readInt();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            hotelCount = null;
        } else {
            hotelCount = in.readInt();
        }
        poiName = in.readString();
        poiKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(code);
        }
        dest.writeString(name);
        if (hotelCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hotelCount);
        }
        dest.writeString(poiName);
        dest.writeString(poiKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelFilterPro> CREATOR = new Creator<HotelFilterPro>() {
        @Override
        public HotelFilterPro createFromParcel(Parcel in) {
            return new HotelFilterPro(in);
        }

        @Override
        public HotelFilterPro[] newArray(int size) {
            return new HotelFilterPro[size];
        }
    };

    @Override
    public String toString() {
        return "HotelFilterPro{" +
                "code=" + code +
                ", name='" + name + '\'' +
                ", hotelCount=" + hotelCount +
                ", poiName='" + poiName + '\'' +
                ", poiKey='" + poiKey + '\'' +
                ", areaList=" + areaList +
                '}';
    }
}

/*
 * A latitude and longitude pair that can be parceled. writeToParcel and the Parcel constructor
 * move lat, then lon, and CREATOR rebuilds instances from a parcel.
 */
package com.landaria.app.destination.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地理位置
 */
public class GPSLocation implements Parcelable {
    /**
     * 纬度
     */
    public double lat;

    /**
     * 经度
     */
    public double lon;

    @Override
    public String toString()
    {
        return "GPSLocation{" +
                "lat=" + lat +
                ", lon=" + lon +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order lat, lon must match the Parcel constructor. Both values are plain doubles, so
        // a swap would go unnoticed.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
    }

    public GPSLocation()
    {
    }

    public GPSLocation(double lat, double lon)
    {
        this.lat = lat;
        this.lon = lon;
    }

    protected GPSLocation(Parcel in)
    {
        this.lat = in.readDouble();
        this.lon = in.readDouble();
    }

    public static final Creator<GPSLocation> CREATOR = new Creator<GPSLocation>() {
        @Override
        public GPSLocation createFromParcel(Parcel source)
        {
            return new GPSLocation(source);
        }

        @Override
        public GPSLocation[] newArray(int size)
        {
            return new GPSLocation[size];
        }
    };
}

// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device map renderer that needs native
// libraries: a geographic point (latitude, longitude in degrees), parcelable for intent extras.
package com.baidu.mapapi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a latitude and longitude in degrees that cannot change; equality goes through
 * Double.compare, and a parcel carries latitude first, then longitude, in that order.
 */
public final class LatLng implements Parcelable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) return false;
        LatLng p = (LatLng) o;
        return Double.compare(p.latitude, latitude) == 0 && Double.compare(p.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode();
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            return new LatLng(in.readDouble(), in.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}

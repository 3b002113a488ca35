// Stand-in for the Baidu location SDK (com.baidu.location), a device positioning service with
// native libraries: one location result.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;
    public static final int LOCATION_WHERE_OUT_CN = 0;
    public static final int LOCATION_WHERE_IN_CN = 1;
    public static final int LOCATION_WHERE_UNKNOW = 2;

    private final int locType;
    private final double latitude, longitude;
    private final float radius;
    private final String city, addrStr;
    private final int locationWhere;

    /**
     * Values are fixed at construction; the real BDLocation also has a public no-argument
     * constructor and setters.
     */
    BDLocation(int locType, double latitude, double longitude, float radius, String city, String addrStr,
            int locationWhere) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
        this.addrStr = addrStr;
        this.locationWhere = locationWhere;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public int getLocationWhere() {
        return locationWhere;
    }
}

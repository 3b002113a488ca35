/*
 * WGS84 and GCJ02 differ by an offset from delta, which is added in one direction and subtracted
 * in the other. BD09 and GCJ02 differ by a small polar rotation and stretch plus a fixed shift.
 * The two combined methods chain these steps through GCJ02.
 */
package com.landaria.app.util;

import com.baidu.mapapi.model.LatLng;
import com.landaria.app.map.model.Gps;

/**
 * 坐标系换算：WGS84（GPS）、GCJ02（国测局）、BD09（百度）。中国以外的点不做偏移
 */
public class MapUtils {

    private static final double PI = Math.PI;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * 百度坐标转 GPS 坐标
     */
    public static Gps bd09ToGps84(double bdLat, double bdLon) {
        Gps gcj02 = bd09ToGcj02(bdLat, bdLon);
        return gcj02ToGps84(gcj02.getWgLat(), gcj02.getWgLon());
    }

    /**
     * GPS 坐标转百度坐标
     */
    public static LatLng gps84ToBd09(LatLng gps) {
        Gps gcj02 = gps84ToGcj02(gps.latitude, gps.longitude);
        Gps bd09 = gcj02ToBd09(gcj02.getWgLat(), gcj02.getWgLon());
        return new LatLng(bd09.getWgLat(), bd09.getWgLon());
    }

    public static Gps gps84ToGcj02(double lat, double lon) {
        // A point outside the outOfChina rectangle is returned unchanged, so (48.85, 2.35) maps to
        // itself.
        if (outOfChina(lat, lon)) {
            return new Gps(lat, lon);
        }
        double[] d = delta(lat, lon);
        return new Gps(lat + d[0], lon + d[1]);
    }

    public static Gps gcj02ToGps84(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new Gps(lat, lon);
        }
        // The offset is computed at the GCJ02 point, not at the unknown WGS84 one, so this inverse
        // is a one-step approximation of reversing gps84ToGcj02.
        double[] d = delta(lat, lon);
        return new Gps(lat - d[0], lon - d[1]);
    }

    public static Gps gcj02ToBd09(double lat, double lon) {
        // Treats (lon, lat) as a plane vector: the radius z and the angle theta get tiny tweaks
        // that depend on latitude and longitude, then the point is rebuilt and shifted by 0.006 in
        // latitude and 0.0065 in longitude. There is no outOfChina check, so every point is
        // shifted.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new Gps(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    public static Gps bd09ToGcj02(double bdLat, double bdLon) {
        // Mirrors gcj02ToBd09: the fixed shift comes off first, then the same tweaks are
        // subtracted, evaluated at the shifted point.
        double x = bdLon - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new Gps(z * Math.sin(theta), z * Math.cos(theta));
    }

    public static boolean outOfChina(double lat, double lon) {
        // A bounding rectangle: longitude 72.004 to 137.8347 and latitude 0.8293 to 55.8271 count
        // as inside, so (39.9, 116.4) is inside and gets the offset.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double[] delta(double lat, double lon) {
        // The series take their inputs relative to 105 east and 35 north.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Turns the series values into degrees: dLat is divided by the meridian radius of
        // curvature and dLon by the parallel radius, both built from A and EE at this latitude.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLat, dLon};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}

/*
 * Reports whether location can be obtained, counting either the GPS or the network provider as
 * enough.
 */
package com.landaria.app.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位服务开关
 */
public class GpsUtil {

    /**
     * GPS 或网络定位任一打开即为 true
     */
    public static boolean isOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off.
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}

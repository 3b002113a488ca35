// Stand-in for the Baidu location SDK (com.baidu.location), a device positioning service with
// native libraries: the location client. It reports the fixed test position given by the system
// properties location.lat and location.lon (degrees, taken as the coordinates the client was asked
// for), with location.radius (metres), location.city and location.addr if set. Without
// location.lat/lon it reports that no fix can be had (TypeCriteriaException), as a phone without
// location would. A result goes to every registered listener, on the main thread after the call
// returns, on start() and on each requestLocation() while started; there is no periodic repeat.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) return;
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** 0 when a result will follow, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        deliver();
        return 0;
    }

    private void deliver() {
        handler.post(() -> {
            if (!started) return;
            BDLocation location = locate();
            for (Object l : new ArrayList<>(listeners)) {
                if (l instanceof BDAbstractLocationListener) {
                    ((BDAbstractLocationListener) l).onReceiveLocation(location);
                } else {
                    ((BDLocationListener) l).onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation locate() {
        String lat = System.getProperty("location.lat"), lon = System.getProperty("location.lon");
        if (lat == null || lon == null) {
            return new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, 0, null, null,
                    BDLocation.LOCATION_WHERE_UNKNOW);
        }
        double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
        float radius = Float.parseFloat(System.getProperty("location.radius", "0"));
        return new BDLocation(option.isOpenGps() ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation,
                la, lo, radius, System.getProperty("location.city"), System.getProperty("location.addr"), where(la, lo));
    }

    /** In or out of China, by the country's bounding box (a coarse test near the borders). */
    private static int where(double lat, double lon) {
        return lat >= 18 && lat <= 53.6 && lon >= 73.5 && lon <= 135.1
                ? BDLocation.LOCATION_WHERE_IN_CN : BDLocation.LOCATION_WHERE_OUT_CN;
    }
}

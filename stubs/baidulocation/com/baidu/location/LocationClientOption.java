// Stand-in for the Baidu location SDK (com.baidu.location), a device positioning service with
// native libraries: what a LocationClient is asked for. The stand-in keeps the settings;
// only setOpenGps changes its answer (a GPS fix rather than a network fix).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private String addrType = "noaddr";
    private int scanSpan;
    private boolean openGps, locationNotify, ignoreKillProcess = true, ignoreCacheException = true;
    private boolean enableSimulateGps, needAddress, needLocationDescribe, needLocationPoiList;
    private long wifiCacheTimeOut;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    /**
     * Stored only; the real client returns coordinates in the requested system, this one returns
     * them unchanged.
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    /**
     * Stored only; the real client repeats fixes at this interval (ms) when it is at least 1000.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setLocationNotify(boolean notify) {
        locationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        ignoreKillProcess = ignore;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        ignoreCacheException = ignore;
    }

    public void setEnableSimulateGps(boolean enable) {
        enableSimulateGps = enable;
    }

    public void setWifiCacheTimeOut(int millis) {
        wifiCacheTimeOut = millis;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needLocationPoiList = need;
    }
}

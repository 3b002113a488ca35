/*
 * A mutable latitude and longitude pair whose toString gives the two values joined by a comma.
 */
package com.landaria.app.map.model;

/**
 * 一个经纬度点（坐标系由产生它的换算决定）
 */
public class Gps {

    private double wgLat;
    private double wgLon;

    public Gps(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public void setWgLat(double wgLat) {
        this.wgLat = wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }

    public void setWgLon(double wgLon) {
        this.wgLon = wgLon;
    }

    @Override
    public String toString() {
        // Latitude comes first, joined to longitude by a comma with no space, so (39.9, 116.4)
        // prints as "39.9,116.4".
        return wgLat + "," + wgLon;
    }
}

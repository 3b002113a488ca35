/*
 * A mutable holder for a place's status text, name, address and coordinates, with plain getters
 * and setters and no validation.
 */
package com.landaria.app.destination.ugc.beans;

/**
 * 地点详情
 */
public class DestinationDetailsBean {

    private String status;
    private String name;
    private String address;
    /**
     * The coordinates are plain doubles that stay 0 when never set. The longitude field is named
     * lng, not lon as in Pois.
     */
    private double lat;
    private double lng;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}

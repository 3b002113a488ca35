package com.landaria.app.destination.ugc.beans;

import java.io.Serializable;

/**
 * A picked destination: its name and coordinates (as the note's "location" in the request body).
 */
public class LocationBean implements Serializable {
    private String lat;
    private String lon;
    private transient String destination;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}

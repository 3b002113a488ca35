package com.landaria.app.tools.arcamera.daohang;

/**
 * A point handed to the navigation chooser (NativeDialog): latitude, longitude and an optional name.
 */
public class Location {
    private final double lat;
    private final double lon;
    private final String name;

    public Location(double lat, double lon) {
        this(lat, lon, null);
    }

    public Location(double lat, double lon, String name) {
        this.lat = lat;
        this.lon = lon;
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }
}

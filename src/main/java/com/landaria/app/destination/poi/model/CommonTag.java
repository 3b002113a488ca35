package com.landaria.app.destination.poi.model;

/**
 * A tag shown by name, whatever it is attached to (a POI, theme, itinerary or footprint).
 */
public interface CommonTag {
    String getName();
}

/*
 * Holds one private description string and declares no accessors.
 */
package com.landaria.app.tools.search.bean.city;

public class City {
    private String description;
}

/*
 * Plain holder pairing a poi id with a list of item id strings, with a getter and a setter for
 * each.
 */
package com.landaria.app.tools.arcamera.model;

import java.util.ArrayList;

public class PoiList {

    private ArrayList<String> arItemId;

    private String poiID;

    public String getPoiID() {
        return poiID;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    public ArrayList<String> getArItemId() {
        return arItemId;
    }

    public void setArItemId(ArrayList<String> arItemId) {
        this.arItemId = arItemId;
    }
}

/*
 * Carries one place picked in explore mode to the map page: its ids, its coordinates, display
 * text, an image and ratings. It is a plain mutable holder, so the sender fills it through the
 * setters and the receiver reads it through the getters.
 */
package com.landaria.app.tools.search.event;

/**
 * 探索模式下选中的地点，发给地图页重新定位
 */
public class ReLocationEvent {
    private String id;
    private String tuniuPoiId;
    /**
     * lat and lon default to 0, so an event whose coordinates were never set points at 0,0 rather
     * than failing.
     */
    private double lat;
    private double lon;
    private String basicInfo;
    private String name;
    private String image;
    /**
     * overall_rating and mScore are strings, so a reader that compares or sorts them must parse
     * them first.
     */
    private String overall_rating;
    private String mScore;
    private String uid;
    /**
     * switchType is 0 when the sender never sets it.
     */
    private int switchType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTuniuPoiId() {
        return tuniuPoiId;
    }

    public void setTuniuPoiId(String tuniuPoiId) {
        this.tuniuPoiId = tuniuPoiId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfo = basicInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOverall_rating() {
        return overall_rating;
    }

    public void setOverall_rating(String overall_rating) {
        this.overall_rating = overall_rating;
    }

    public String getmScore() {
        return mScore;
    }

    public void setmScore(String mScore) {
        this.mScore = mScore;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

}

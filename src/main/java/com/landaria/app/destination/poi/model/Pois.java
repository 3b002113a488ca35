package com.landaria.app.destination.poi.model;

import com.baidu.mapapi.model.LatLng;
import com.landaria.app.util.MapUtils;
import java.io.Serializable;
import java.util.List;

/**
 * POI（列表与地图用）
 */
public class Pois implements Serializable {

    private String id;
    private String name;
    private String nameEn;
    private String picture;
    private List<String> pictures;
    private List<String> tags;
    private String sketch;
    private String text;
    private String mScore;
    private String tuniuPoiId;
    private Location location;
    private double lat;
    private double lon;
    private double distance;
    private String disMKm;
    private double angle;
    private int indexId;
    private boolean collecting;
    private boolean visited;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getSketch() {
        return sketch;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMScore() {
        return mScore;
    }

    public void setMScore(String mScore) {
        this.mScore = mScore;
    }

    public String getTuniuPoiId() {
        return tuniuPoiId;
    }

    public void setTuniuPoiId(String tuniuPoiId) {
        this.tuniuPoiId = tuniuPoiId;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDisMKm() {
        return disMKm;
    }

    public void setDisMKm(String disMKm) {
        this.disMKm = disMKm;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public boolean isCollecting() {
        return collecting;
    }

    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    /**
     * 百度坐标（由 GPS 坐标换算）
     */
    public LatLng getBaiDuLatLng() {
        return MapUtils.gps84ToBd09(new LatLng(lat, lon));
    }

    public LatLng getBDLatLng() {
        return getBaiDuLatLng();
    }

    public static class Location implements Serializable {
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}

package com.landaria.app.destination.poi.model;

import com.baidu.mapapi.model.LatLng;
import com.landaria.app.util.MapUtils;
import java.io.Serializable;
import java.util.List;

/**
 * POI 详情（推荐、相关景点）
 */
public class PoiDetailsBean implements Serializable {

    private String id;
    private String name;
    private String nameEn;
    private String picture;
    private List<String> pictures;
    private List<String> tags;
    private String sketch;
    private String mScore;
    private String tuniuPoiId;
    private int numberOfMentioned;
    private Location location;
    private CommonStatistics browseAndCommentNumBean;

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

    public int getNumberOfMentioned() {
        return numberOfMentioned;
    }

    public void setNumberOfMentioned(int numberOfMentioned) {
        this.numberOfMentioned = numberOfMentioned;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public CommonStatistics getBrowseAndCommentNumBean() {
        return browseAndCommentNumBean;
    }

    public void setBrowseAndCommentNumBean(CommonStatistics browseAndCommentNumBean) {
        this.browseAndCommentNumBean = browseAndCommentNumBean;
    }

    /**
     * 百度坐标（由 GPS 坐标换算）；没有位置时为 null
     */
    public LatLng getBaiDuLatLng() {
        return location == null ? null : MapUtils.gps84ToBd09(new LatLng(location.getLat(), location.getLon()));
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

/*
 * A flat holder for one row of the search suggestion list. Every field has a plain getter and
 * setter, and none is computed from another. The same class serves every kind of row, so fields
 * that a row does not use keep their defaults: null for strings, 0 for the int and double fields,
 * and false for fullMatch.
 */
package com.landaria.app.tools.search.bean;

/**
 * 搜索联想列表的一行（城市、景点或“更多”行）
 */
public class SearchListBean {
    private String id;
    private String name;
    /**
     * The three name fields are independent, so setting one never updates the others.
     */
    private String originName;
    private String nameEn;
    private String country;
    private String province;
    private String city;
    private String category;
    /**
     * type, listType and switchtype are plain codes whose meanings are not defined here, and each
     * reads 0 when unset.
     */
    private int type;
    private int listType;
    private int switchtype;
    /**
     * Reads false when unset.
     */
    private boolean fullMatch;
    /**
     * lon and lat read 0.0 when unset, which is also a real coordinate, so 0.0 cannot mark a
     * missing position.
     */
    private double lon;
    private double lat;
    private String image;
    /**
     * The rating is a String with an underscore name, so its accessors are getOverall_rating and
     * setOverall_rating.
     */
    private String overall_rating;
    private String uid;
    private String basicInfo;
    private String tuniuPoiId;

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

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getSwitchtype() {
        return switchtype;
    }

    public void setSwitchtype(int switchtype) {
        this.switchtype = switchtype;
    }

    public boolean isFullMatch() {
        return fullMatch;
    }

    public void setFullMatch(boolean fullMatch) {
        this.fullMatch = fullMatch;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfo = basicInfo;
    }

    public String getTuniuPoiId() {
        return tuniuPoiId;
    }

    public void setTuniuPoiId(String tuniuPoiId) {
        this.tuniuPoiId = tuniuPoiId;
    }
}

/*
 * A plain holder for one place result: a type, an object id, a name, a city and a uid as strings,
 * plus a nested location and detail info. Each field has a getter and a setter, and nothing is
 * derived or checked. detail_info and overall_rating keep their underscore names, so their
 * accessors read getDetail_info and getOverall_rating. If the bean is filled by name-based
 * mapping, renaming a field changes which key it reads.
 */
package com.landaria.app.tools.search.bean;

/**
 * map/search/poi/by_keyword 的一项
 */
public class ExploreResponseBean {
    private String type;
    private String objectId;
    private String name;
    private String city;
    private String uid;
    /**
     * Null until it is set.
     */
    private Location location;
    /**
     * Null until it is set, in which case there is no image or rating to read.
     */
    private DetailInfo detail_info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public DetailInfo getDetail_info() {
        return detail_info;
    }

    public void setDetail_info(DetailInfo detail_info) {
        this.detail_info = detail_info;
    }

    public static class Location {
        /**
         * lat and lng are primitives, so an unset value reads as 0.0, not null.
         */
        private double lat;
        private double lng;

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
    public static class DetailInfo {
        private String image;
        /**
         * The rating is kept as a String, so callers must parse it before doing any numeric
         * comparison.
         */
        private String overall_rating;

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

    }
}

/*
 * Holds the query of a hotel search as plain fields behind getters and setters: paging, a keyword,
 * a centre point with radius, and two corners of a box. Nothing here checks the values or ties
 * them together; every number starts at 0 and keyword at null.
 */
package com.landaria.app.hotel.model.pojo;

/**
 * Query of GET hotel/search (hotels around a point or inside the map's bounds).
 */
public class YbbHotelSearchParams {
    private int page;
    private int size;
    private String keyword;
    /**
     * lat, lon and radius describe a search around a point; the four corner fields below describe
     * a box instead.
     */
    private double lat;
    private double lon;
    private double radius;
    /**
     * Only the top-right and bottom-left corners are stored; the other two are (topRightLat,
     * bottomLeftLon) and (bottomLeftLat, topRightLon).
     */
    private double topRightLat;
    private double topRightLon;
    private double bottomLeftLat;
    private double bottomLeftLon;

    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLon() { return lon; }
    public void setLon(double lon) { this.lon = lon; }
    public double getRadius() { return radius; }
    public void setRadius(double radius) { this.radius = radius; }
    public double getTopRightLat() { return topRightLat; }
    public void setTopRightLat(double topRightLat) { this.topRightLat = topRightLat; }
    public double getTopRightLon() { return topRightLon; }
    public void setTopRightLon(double topRightLon) { this.topRightLon = topRightLon; }
    public double getBottomLeftLat() { return bottomLeftLat; }
    public void setBottomLeftLat(double bottomLeftLat) { this.bottomLeftLat = bottomLeftLat; }
    public double getBottomLeftLon() { return bottomLeftLon; }
    public void setBottomLeftLon(double bottomLeftLon) { this.bottomLeftLon = bottomLeftLon; }
}

/*
 * Holds one page of sub-areas, each entry pairing a city id with its POI count, plus paging
 * metadata. getListCity and getListPoiNum split the entries into two parallel lists, so index i in
 * both refers to the same entry.
 */
package com.landaria.app.util.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页的城市列表（城市 id 与其景点数）
 */
public class ModuleId3 {

    private List<CityPoiNum> content;
    private int size;
    private int number;
    private long totalElements;
    private int totalPages;
    private boolean first;
    private boolean last;

    public List<CityPoiNum> getContent() {
        return content;
    }

    public void setContent(List<CityPoiNum> content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Builds a fresh list on every call, so edits to it do not reach content. A null content
     * yields an empty list, not null.
     */
    public List<String> getListCity() {
        List<String> list = new ArrayList<>();
        if (content != null) {
            for (CityPoiNum item : content) {
                list.add(item.getId());
            }
        }
        return list;
    }

    /**
     * Walks content in the same order as getListCity, so entries (a,3) and (b,7) give [3,7] beside
     * [a,b].
     */
    public List<Integer> getListPoiNum() {
        List<Integer> list = new ArrayList<>();
        if (content != null) {
            for (CityPoiNum item : content) {
                list.add(item.getPoiNum());
            }
        }
        return list;
    }

    /**
     * Has getters only: one made with new keeps id null and poiNum 0, so its values come from
     * whatever writes the fields when the response is read.
     */
    public static class CityPoiNum {
        private String id;
        private int poiNum;

        public String getId() {
            return id;
        }

        public int getPoiNum() {
            return poiNum;
        }
    }
}

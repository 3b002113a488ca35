/*
 * Holds one group of cities together with a display tag and a separate index tag, and gives the
 * index tag to floating-header code through ISuspensionInterface.
 */
package com.landaria.app.tool.choosecitys.bean;

import com.landaria.app.tool.choosecitys.controller.ISuspensionInterface;
import com.landaria.app.util.bean.City;

import java.util.List;

public class TagCityList implements ISuspensionInterface {

    List<City> list;
    String Tag;
    private String baseIndexTag;

    public TagCityList(List<City> list, String tag, String baseIndexTag) {
        this.list = list;
        Tag = tag;
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public List<City> getList() {
        return list;
    }

    public void setList(List<City> list) {
        this.list = list;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }
    /**
     * The floating header shows baseIndexTag, not Tag, so the two can hold different text.
     */
    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    /**
     * Every group asks for a floating header; no group opts out.
     */
    @Override
    public boolean isShowSuspension() {
        return true;
    }
}

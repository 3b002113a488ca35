/*
 * Groups a list of cities under a display tag plus a separate index tag, and serves the index tag
 * as its suspension header text through ISuspensionInterface.
 */
package com.landaria.app.tools.choosecitys.bean;

import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.tools.choosecitys.controller.ISuspensionInterface;

import java.util.List;

public class TagCityList implements ISuspensionInterface {

    private String Tag;
    private String baseIndexTag;
    private List<CityInfo> list;

    /**
     * The list is stored as passed, so later changes the caller makes to it show here.
     */
    public TagCityList(List<CityInfo> list, String Tag, String baseIndexTag) {
        this.list = list;
        this.Tag = Tag;
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public List<CityInfo> getList() {
        return list;
    }

    public void setList(List<CityInfo> list) {
        this.list = list;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    @Override
    public boolean isShowSuspension() {
        // Every group asks for a suspension header, whatever its contents.
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}

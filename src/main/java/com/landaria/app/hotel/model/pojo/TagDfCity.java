package com.landaria.app.hotel.model.pojo;

import com.landaria.app.tools.choosecitys.controller.ISuspensionInterface;

import java.util.List;

/**
 * One lettered section of the hotel city list: the cities of one tag and the letter the index bar shows.
 */
public class TagDfCity implements ISuspensionInterface {
    public List<DfCity> list;
    public String mTag;
    public String indexTag;

    public TagDfCity(List<DfCity> list, String mTag, String indexTag) {
        this.list = list;
        this.mTag = mTag;
        this.indexTag = indexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return indexTag;
    }
}

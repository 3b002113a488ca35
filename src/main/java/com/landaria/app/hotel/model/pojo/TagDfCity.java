package com.landaria.app.hotel.model.pojo;

import java.util.List;

/**
 * One lettered section of the hotel city list: the cities of one tag and the letter the index bar shows.
 */
public class TagDfCity {
    public List<DfCity> list;
    public String mTag;
    public String indexTag;

    public TagDfCity(List<DfCity> list, String mTag, String indexTag) {
        this.list = list;
        this.mTag = mTag;
        this.indexTag = indexTag;
    }
}

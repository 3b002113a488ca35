package com.landaria.app.hotel.model.pojo;

import com.landaria.app.hotel.model.HotelPicture;

import java.util.List;

/**
 * The hotel photos of one category, as the photo gallery groups them.
 */
public class TagPictureList {
    public List<HotelPicture> listPt;
    public String name;

    public TagPictureList(List<HotelPicture> listPt, String name) {
        this.listPt = listPt;
        this.name = name;
    }
}

/*
 * Plain model of a city with a name, an Integer code, a ybbCityId, glat and glng coordinates and a
 * category list, extending BaseModel.
 */
package com.landaria.app.hotel.model;

import com.landaria.app.base.BaseModel;

import java.util.List;

public class HotelCity extends BaseModel {
    public String name;
    public Integer code;
    public String ybbCityId;
    public double glat;
    public double glng;
    public List<String> categoryList;

    public HotelCity() {
    }

    public HotelCity(String name) {
        this.name = name;
    }

    /**
     * Sets only name to a fixed value; code, ybbCityId and categoryList stay null and glat and
     * glng stay 0.0.
     */
    public static HotelCity defaultCity() {
        return new HotelCity("上海");
    }

    @Override
    public String toString() {
        return "HotelCity{" +
                "name='" + name + '\'' +
                ", code=" + code +
                ", ybbCityId='" + ybbCityId + '\'' +
                ", glat=" + glat +
                ", glng=" + glng +
                ", categoryList=" + categoryList +
                '}';
    }
}

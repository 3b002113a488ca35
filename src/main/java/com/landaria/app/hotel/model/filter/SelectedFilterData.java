/*
 * Plain holder for a chosen filter's codes, name, key and level, with an optional nested code and
 * name pair.
 */
package com.landaria.app.hotel.model.filter;

public class SelectedFilterData {
    public Integer code;
    public String code2;
    public String name;
    public String key;
    public Integer level;
    public SubData subData;
    public class SubData {
        public String code;
        public String name;
    }


}

/*
 * Callback receiving the full city list and a list of home city names.
 */
package com.landaria.app.tool.choosecitys.controller;

import com.landaria.app.util.bean.City;

import java.util.List;

public interface GetAllCityInterface {
    void GetAllCity(List<City> list);
    void GetHomeCityList(List<String> list);
}

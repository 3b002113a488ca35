/*
 * Callbacks that deliver the list of home city names and the full list of cities.
 */
package com.landaria.app.tools.choosecitys.controller;

import com.landaria.app.homepage.model.CityInfo;

import java.util.List;

public interface GetAllCityInterface {
    void GetHomeCityList(List<String> homeCityList);

    void GetAllCity(List<CityInfo> mCityList);
}

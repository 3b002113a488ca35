/*
 * Declares methods for receiving region lists, a single city, a leaf flag and an item selection.
 */
package com.landaria.app.util.controller;

import com.landaria.app.homepage.model.CityInfo;

import java.util.List;

public interface GetCityInterface {
    /**
     * @param citys 省市区域数据
     * @param type  根据type分别为省，市，区
     */
    void getCitys(List<CityInfo> citys, int type);

    void getCity(CityInfo city);

    void isLeafListener(boolean isLeaf);

    /**
     * Passes the selected position together with its adCode string.
     */
    void onItemListener(int position, String adCode);
}

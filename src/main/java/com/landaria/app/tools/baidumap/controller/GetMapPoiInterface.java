/*
 * Callback interface that receives a list of POI details along with an integer id.
 */
package com.landaria.app.tools.baidumap.controller;

import com.landaria.app.destination.poi.model.PoiDetailsBean;

import java.util.List;

public interface GetMapPoiInterface {

    void getPois(List<PoiDetailsBean> pois, int id);
}

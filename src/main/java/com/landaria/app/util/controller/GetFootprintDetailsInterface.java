/*
 * Declares four methods that receive footprint detail lists, a recommended list, statistics and a
 * list of POI detail beans.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;

import java.util.List;

public interface GetFootprintDetailsInterface {
    void getFootPrintDetails(List<FootPrintDetailsBean> data);
    /**
     * Takes the same FootPrintDetailsBean list type as the details method above, so only the
     * method called separates the two.
     */
    void getFootPrintRecommendedListDat(List<FootPrintDetailsBean> data);
    void getLoveAndCollectData(List<CommonStatistics> data);
    void getPoiList(List<PoiDetailsBean> poiList);
}

/*
 * Groups three lists for an itinerary list: ids, itinerary details and browse statistics.
 */
package com.landaria.app.destination.ugc.beans;

import com.landaria.app.destination.poi.model.CommonStatistics;
import java.util.List;

/**
 * 行程列表：id 顺序与详情
 */
public class ItineraryListWrappedData {

    /**
     * The three lists are set separately and nothing here ties their lengths or order together, so
     * a caller matching them by index must check that itself.
     */
    private List<String> idArray;
    private List<RecommenPlayDetailsBean> detailsBeans;
    private List<CommonStatistics> browse;

    public List<String> getIdArray() {
        return idArray;
    }

    public void setIdArray(List<String> idArray) {
        this.idArray = idArray;
    }

    public List<RecommenPlayDetailsBean> getDetailsBeans() {
        return detailsBeans;
    }

    public void setDetailsBeans(List<RecommenPlayDetailsBean> detailsBeans) {
        this.detailsBeans = detailsBeans;
    }

    public List<CommonStatistics> getBrowse() {
        return browse;
    }

    public void setBrowse(List<CommonStatistics> browse) {
        this.browse = browse;
    }
}

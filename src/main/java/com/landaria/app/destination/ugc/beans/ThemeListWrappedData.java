/*
 * Groups three lists for a theme-guide list: ids, guide details and browse statistics.
 */
package com.landaria.app.destination.ugc.beans;

import com.landaria.app.destination.poi.model.CommonStatistics;
import java.util.List;

/**
 * 主题攻略列表：id 顺序与详情
 */
public class ThemeListWrappedData {

    /**
     * Each list is set on its own and nothing checks that their lengths or order match, so callers
     * pairing entries by index have to verify that.
     */
    private List<String> idArray;
    private List<ThemeStrategyDetailsBean> detailsBeans;
    private List<CommonStatistics> browse;

    public List<String> getIdArray() {
        return idArray;
    }

    public void setIdArray(List<String> idArray) {
        this.idArray = idArray;
    }

    public List<ThemeStrategyDetailsBean> getDetailsBeans() {
        return detailsBeans;
    }

    public void setDetailsBeans(List<ThemeStrategyDetailsBean> detailsBeans) {
        this.detailsBeans = detailsBeans;
    }

    public List<CommonStatistics> getBrowse() {
        return browse;
    }

    public void setBrowse(List<CommonStatistics> browse) {
        this.browse = browse;
    }
}

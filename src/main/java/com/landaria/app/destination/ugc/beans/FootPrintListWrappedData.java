/*
 * Groups the data a footprint list needs: browse statistics, footprint details and a list of ids.
 * Emptiness is judged by the id list alone.
 */
package com.landaria.app.destination.ugc.beans;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.destination.poi.model.CommonStatistics;

import java.util.List;

public class FootPrintListWrappedData {


    private List<CommonStatistics> mBrowse;
    private List<FootPrintDetailsBean> footPrintMap;
    private List<String> idArray;

    public List<String> getIdArray() {
        return idArray;
    }

    public void setIdArray(List<String> idArray) {
        this.idArray = idArray;
    }

    public List<CommonStatistics> getBrowse() {
        return mBrowse;
    }

    public void setBrowse(List<CommonStatistics> mBrowse) {
        this.mBrowse = mBrowse;
    }

    public List<FootPrintDetailsBean> getFootPrintMap() {
        return footPrintMap;
    }

    public void setFootPrintMap(List<FootPrintDetailsBean> footPrintMap) {
        this.footPrintMap = footPrintMap;
    }

    /**
     * Only idArray is checked, so a wrapper whose browse or footprint lists hold data still
     * reports empty when idArray is null or has no elements.
     */
    public boolean isEmpty() {
        return idArray == null || ObjectUtils.isEmpty(idArray);
    }
}

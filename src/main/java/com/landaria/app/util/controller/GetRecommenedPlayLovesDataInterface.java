/*
 * Declares one method that receives a list of CommonStatistics for recommended play.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.poi.model.CommonStatistics;

import java.util.List;

public interface GetRecommenedPlayLovesDataInterface {
    public void getRecommenedPlayBrowseData(List<CommonStatistics> commonStatisticsList);
}

/*
 * Declares two methods: one receives a statistics list, the other a MineFootPrintIdListBean.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;

import java.util.List;

public interface GetMineFootPrintInterface {
    /**
     * Matches the signature in FootPrintListGetDataInterface, so one class can implement both with
     * one method.
     */
    void getFootPrintListBrowseData(List<CommonStatistics> list);
    void getMineFootPrintIDs(MineFootPrintIdListBean mineFootPrintIdListBean);
}

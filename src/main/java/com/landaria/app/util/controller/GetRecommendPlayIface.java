/*
 * Declares three methods that receive a recommended play id bean and two lists of recommended play
 * detail beans.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;

import java.util.List;

public interface GetRecommendPlayIface {
    void getRecommendPlayIdsBean(RecommenedPlayIdBean recommenedPlayIdBean);
    void getRecommendPlayListData(List<RecommenPlayDetailsBean> data);
    /**
     * Takes the same list type as the method above; only the method called tells the two lists
     * apart.
     */
    void getItineraryRandomListData(List<RecommenPlayDetailsBean> data);
}

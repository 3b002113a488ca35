/*
 * Declares one method that receives a list of route guide beans.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.ugc.beans.RouteGuideBean;

import java.util.List;

public interface GetRouteGuideDataInterface {
    public void getRouteGuideListData(List<RouteGuideBean> bean);
}

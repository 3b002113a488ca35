package com.landaria.app.tools.speech.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.BikingRouteLine;

/** Draws a cycling route of a Baidu route search on the map. */
public class BikingRouteOverlay extends RouteOverlay<BikingRouteLine> {
    public BikingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap, 0xffe8912d);
    }
}

package com.landaria.app.tools.speech.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.TransitRouteLine;

/** Draws a transit route of a Baidu route search on the map. */
public class TransitRouteOverlay extends RouteOverlay<TransitRouteLine> {
    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap, 0xff2bb673);
    }
}

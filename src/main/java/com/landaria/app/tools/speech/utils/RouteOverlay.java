package com.landaria.app.tools.speech.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.core.RouteLine;

import java.util.Arrays;

/**
 * Draws one route line of a Baidu route search on the map: a line from its start to its end, in
 * the colour of the travel mode. The Driving/Transit/Biking/WalkingRouteOverlay helpers set it up
 * for their mode.
 */
class RouteOverlay<L extends RouteLine> {
    private final BaiduMap baiduMap;
    private final int color;
    private L line;

    RouteOverlay(BaiduMap baiduMap, int color) {
        this.baiduMap = baiduMap;
        this.color = color;
    }

    public void setData(L line) {
        this.line = line;
    }

    /** Adds the route to the map; nothing without a route that has both ends. */
    public void addToMap() {
        if (line == null || line.getStarting() == null || line.getTerminal() == null) return;
        baiduMap.addOverlay(new PolylineOptions().width(10).color(color)
                .points(Arrays.asList(line.getStarting().getLocation(), line.getTerminal().getLocation())));
    }
}

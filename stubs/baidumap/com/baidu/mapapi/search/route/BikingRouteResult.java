// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// the answer to a biking route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class BikingRouteResult extends SearchResult {
    private List<BikingRouteLine> routeLines;

    /** The routes found, or null when none was found. */
    public List<BikingRouteLine> getRouteLines() {
        return routeLines;
    }
}

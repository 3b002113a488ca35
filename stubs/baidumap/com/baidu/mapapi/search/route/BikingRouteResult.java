// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// the answer to a biking route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class BikingRouteResult extends SearchResult {
    private List<BikingRouteLine> routeLines;

    /** A result holding the routes found; null for none. */
    BikingRouteResult(List<BikingRouteLine> routeLines) {
        this.routeLines = routeLines;
        if (routeLines != null) error = ERRORNO.NO_ERROR;
    }

    /** The routes found, or null when none was found. */
    public List<BikingRouteLine> getRouteLines() {
        return routeLines;
    }
}

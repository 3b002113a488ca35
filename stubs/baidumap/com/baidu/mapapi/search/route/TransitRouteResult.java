// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// the answer to a transit route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class TransitRouteResult extends SearchResult {
    private List<TransitRouteLine> routeLines;

    /** A result holding the routes found; null for none. */
    TransitRouteResult(List<TransitRouteLine> routeLines) {
        this.routeLines = routeLines;
        if (routeLines != null) error = ERRORNO.NO_ERROR;
    }

    /** The routes found, or null when none was found. */
    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}

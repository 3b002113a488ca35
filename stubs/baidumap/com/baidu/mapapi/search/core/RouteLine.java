// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// one route of a route plan.
package com.baidu.mapapi.search.core;

public class RouteLine {
    private int distance;

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }
}

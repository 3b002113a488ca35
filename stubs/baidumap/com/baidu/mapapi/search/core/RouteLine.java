// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// one route of a route plan: its start, end and length.
package com.baidu.mapapi.search.core;

public class RouteLine {
    private int distance;
    private RouteNode starting;
    private RouteNode terminal;

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public void setStarting(RouteNode starting) {
        this.starting = starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public void setTerminal(RouteNode terminal) {
        this.terminal = terminal;
    }
}

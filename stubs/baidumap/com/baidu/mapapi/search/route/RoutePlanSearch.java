// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// this stand-in reaches no route service; every search answers, on the main thread after the call
// returns, with one route going straight from the start to the end, as long as the great-circle
// distance between them (DistanceUtil); without both points it holds no routes (RESULT_NOT_FOUND,
// getRouteLines() null).
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        return answer(() -> listener.onGetDrivingRouteResult(new DrivingRouteResult(routes(option.mFrom, option.mTo, new DrivingRouteLine()))));
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        return answer(() -> listener.onGetTransitRouteResult(new TransitRouteResult(routes(option.mFrom, option.mTo, new TransitRouteLine()))));
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        return answer(() -> listener.onGetBikingRouteResult(new BikingRouteResult(routes(option.mFrom, option.mTo, new BikingRouteLine()))));
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        return answer(() -> listener.onGetWalkingRouteResult(new WalkingRouteResult(routes(option.mFrom, option.mTo, new WalkingRouteLine()))));
    }

    /** The line filled as the straight route from one node to the other, alone in a list; null without both. */
    private static <L extends RouteLine> List<L> routes(PlanNode from, PlanNode to, L line) {
        if (from == null || to == null || from.getLocation() == null || to.getLocation() == null) return null;
        line.setStarting(RouteNode.location(from.getLocation()));
        line.setTerminal(RouteNode.location(to.getLocation()));
        line.setDistance((int) Math.round(DistanceUtil.getDistance(from.getLocation(), to.getLocation())));
        return Collections.singletonList(line);
    }

    private boolean answer(Runnable r) {
        if (destroyed || listener == null) return false;
        handler.post(() -> {
            if (!destroyed && listener != null) r.run();
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}

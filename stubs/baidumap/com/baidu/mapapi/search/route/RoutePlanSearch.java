// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// this stand-in reaches no route service, so every search answers, on the main thread after the
// call returns, with a result that holds no routes (error RESULT_NOT_FOUND, getRouteLines() null).
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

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
        return answer(() -> listener.onGetDrivingRouteResult(new DrivingRouteResult()));
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        return answer(() -> listener.onGetTransitRouteResult(new TransitRouteResult()));
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        return answer(() -> listener.onGetBikingRouteResult(new BikingRouteResult()));
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        return answer(() -> listener.onGetWalkingRouteResult(new WalkingRouteResult()));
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

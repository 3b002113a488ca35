// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device map renderer that needs native
// libraries: converts between points and screen pixels of the MapView (Web Mercator,
// 256 px tiles, the target at the view's centre).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final LatLng target;
    private final double worldSize;
    private final Point centre;

    Projection(LatLng target, float zoom, Point centre) {
        this.target = target;
        this.worldSize = 256 * Math.pow(2, zoom);
        this.centre = centre;
    }

    public Point toScreenLocation(LatLng p) {
        if (p == null) return null;
        return new Point((int) Math.round(centre.x + x(p.longitude) - x(target.longitude)),
                (int) Math.round(centre.y + y(p.latitude) - y(target.latitude)));
    }

    public LatLng fromScreenLocation(Point p) {
        if (p == null) return null;
        double wx = x(target.longitude) + p.x - centre.x;
        double wy = y(target.latitude) + p.y - centre.y;
        double lon = wx / worldSize * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize))));
        return new LatLng(lat, lon);
    }

    private double x(double lon) {
        return (lon + 180) / 360 * worldSize;
    }

    private double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize;
    }
}

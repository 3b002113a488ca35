// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device map renderer that needs native
// libraries: a point of interest of the base map, handed to OnMapClickListener.onMapPoiClick.
// The stand-in draws no base-map points of interest, so it never hands one out.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}

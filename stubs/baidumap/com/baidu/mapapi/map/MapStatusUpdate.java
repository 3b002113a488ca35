// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device map renderer that needs native
// libraries: a change of the map state, applied by BaiduMap.setMapStatus/animateMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;
    /** Absolute zoom, or NaN to keep the current one. */
    final float zoom;
    /** Relative zoom step, added when zoom is NaN. */
    final float zoomBy;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}

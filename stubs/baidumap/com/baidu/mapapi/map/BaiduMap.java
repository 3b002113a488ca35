// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device map renderer that needs native
// libraries: the map shown by a MapView. It keeps the map state (centre, zoom), the overlays and
// markers added (getOverlays, for checks), the location layer, and calls the listeners when the
// state changes, the map is tapped or a marker is tapped (see MapView).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    static final int REASON_GESTURE = 1;
    static final int REASON_DEVELOPER_ANIMATION = 3;
    private static final float MIN_ZOOM = 4, MAX_ZOOM = 21;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 12;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    OnMapLoadedCallback loadedCallback;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, centre());
    }

    /** Applies the change at once. */
    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        statusChanging(REASON_DEVELOPER_ANIMATION);
        apply(update);
        statusChanged(true);
    }

    /** Applies the change after this call returns, as an animation would end. */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        handler.post(() -> setMapStatus(update));
    }

    private void apply(MapStatusUpdate u) {
        if (u.target != null) target = u.target;
        float z = Float.isNaN(u.zoom) ? zoom + u.zoomBy : u.zoom;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    void moveTo(LatLng newTarget) {
        target = newTarget;
        statusChanged(false);
    }

    void statusChanging(int reason) {
        if (statusChangeListener != null) statusChangeListener.onMapStatusChangeStart(getMapStatus(), reason);
    }

    void statusChanged(boolean finished) {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(getMapStatus());
            if (finished) statusChangeListener.onMapStatusChangeFinish(getMapStatus());
        }
        view.invalidate();
    }

    public Projection getProjection() {
        return new Projection(target, zoom, centre());
    }

    private Point centre() {
        return new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    /** Removes every overlay and marker. */
    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    /** The overlays and markers now on the map, oldest first. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /** The callback runs once, when the MapView is first laid out. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    /** A tap at a screen point: the nearest marker within the radius, else the map itself. */
    void tap(Point p, float radius) {
        Projection projection = getProjection();
        Marker hit = null;
        double best = radius * radius;
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (!(overlays.get(i) instanceof Marker)) continue;
            Marker m = (Marker) overlays.get(i);
            Point q = projection.toScreenLocation(m.getPosition());
            if (q == null) continue;
            double d = (double) (q.x - p.x) * (q.x - p.x) + (double) (q.y - p.y) * (q.y - p.y);
            if (d <= best) {
                best = d;
                hit = m;
            }
        }
        if (hit != null) {
            if (markerClickListener != null) markerClickListener.onMarkerClick(hit);
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(p));
        }
    }

    MyLocationData shownLocation() {
        return myLocationEnabled ? myLocationData : null;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        /** reason: 1 a gesture, 3 a change made by the app. */
        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}

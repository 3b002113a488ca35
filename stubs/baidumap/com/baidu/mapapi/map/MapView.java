// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device map renderer that needs native
// libraries: the map view. It draws a plain background with the lines (routes), the markers as
// dots and the user's position, and takes gestures: a drag moves the map (status change with
// reason "gesture"), a tap hits the nearest marker or else the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded, dragging, scaleControl = true, zoomControls = true;
    private float downX, downY, lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only stored and never drawn; the real view shows or hides a scale bar.
     */
    public void showScaleControl(boolean show) {
        scaleControl = show;
    }

    /**
     * Likewise only stored; the real view shows or hides its zoom buttons.
     */
    public void showZoomControls(boolean show) {
        zoomControls = show;
    }

    /**
     * Both lifecycle calls are empty here, while the real view resumes and pauses map rendering
     * through them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only clears overlays and markers; the real call also releases the map's native resources.
     */
    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(() -> {
                if (map.loadedCallback != null) map.loadedCallback.onMapLoaded();
            });
        }
    }

    /**
     * Only one-finger drags and taps are handled; the real view also zooms on pinch and double
     * tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(x - downX, y - downY) > slop) {
                    dragging = true;
                    map.statusChanging(BaiduMap.REASON_GESTURE);
                }
                if (dragging) drag(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    drag(x, y);
                    dragging = false;
                    map.statusChanged(true);
                } else {
                    map.tap(new Point((int) x, (int) y), 24 * getResources().getDisplayMetrics().density);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.statusChanged(true);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    private void drag(float x, float y) {
        Point centre = new Point(getWidth() / 2, getHeight() / 2);
        LatLng target = map.getProjection().fromScreenLocation(
                new Point(Math.round(centre.x - (x - lastX)), Math.round(centre.y - (y - lastY))));
        lastX = x;
        lastY = y;
        map.moveTo(target);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(236, 232, 222));
        float r = 6 * getResources().getDisplayMetrics().density;
        Projection projection = map.getProjection();
        for (Overlay o : map.getOverlays()) {
            if (!(o instanceof Polyline)) continue;
            Polyline line = (Polyline) o;
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            for (int i = 1; i < line.getPoints().size(); i++) {
                Point a = projection.toScreenLocation(line.getPoints().get(i - 1)), b = projection.toScreenLocation(line.getPoints().get(i));
                if (a != null && b != null) canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        paint.setColor(Color.rgb(214, 60, 50));
        for (Overlay o : map.getOverlays()) {
            if (!(o instanceof Marker)) continue;
            Point p = projection.toScreenLocation(((Marker) o).getPosition());
            if (p != null) canvas.drawCircle(p.x, p.y, r, paint);
        }
        MyLocationData me = map.shownLocation();
        if (me != null) {
            Point p = projection.toScreenLocation(new LatLng(me.latitude, me.longitude));
            paint.setColor(Color.rgb(40, 110, 220));
            canvas.drawCircle(p.x, p.y, r, paint);
        }
    }
}

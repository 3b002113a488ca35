/*
 * Radar animation of three concentric circles and a filled 45-degree sector whose start angle
 * advances. start() posts tick, which adds 6 degrees, redraws and reposts itself after 30ms while
 * running is true. stop() clears the flag and removes any pending tick. Detaching from the window
 * calls stop, ending the loop.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达扫描动画：同心圆与转动的扫描线；start() 开始转动，stop() 停止
 */
public class RadarView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The angle wraps at 360, so 354 becomes 0. A full turn takes 60 ticks, at least 1.8
            // seconds.
            angle = (angle + 6) % 360;
            invalidate();
            if (running) {
                postDelayed(this, 30);
            }
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor("#662F80ED"));
        circlePaint.setStrokeWidth(2);
        sweepPaint.setColor(Color.parseColor("#552F80ED"));
    }

    public void start() {
        // The guard keeps a second start() from posting a second tick chain, which would double
        // the rotation speed.
        if (!running) {
            running = true;
            setVisibility(VISIBLE);
            post(tick);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side, so every circle and the sector fit inside the view.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, r * i / 3, circlePaint);
        }
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle, 45, true, sweepPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}

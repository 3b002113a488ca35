package com.landaria.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The sweeping radar shown on the explore map while a search runs.
 */
public class RadarView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mRunning;
    private float mAngle;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(4);
    }

    public void start() {
        mRunning = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        mRunning = false;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        mPaint.setColor(Color.argb(0x66, 0x1E, 0x88, 0xE5));
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r / 2, mPaint);
        canvas.drawCircle(cx, cy, r - 2, mPaint);
        double a = Math.toRadians(mAngle);
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)), mPaint);
        if (mRunning) {
            mAngle = (mAngle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}

/*
 * Draws a horizontal pill-shaped progress bar: a grey full-width track with a blue bar on top
 * whose width is the stored percentage of the view's width.
 */
package com.landaria.app.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条（朗读进度）：setPercentage(0-100)
 */
public class BarPercentView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percentage;

    public BarPercentView(Context context) {
        this(context, null);
    }

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setColor(Color.parseColor("#2F80ED"));
    }

    public void setPercentage(float percentage) {
        // Clamped to 0–100, so 120 is stored as 100 and -5 as 0; invalidate then redraws with the
        // new value.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives round ends. The blue bar is width × percentage
        // / 100 wide, e.g. 300 px at 40 gives 120 px.
        float r = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, bgPaint);
        canvas.drawRoundRect(0, 0, getWidth() * percentage / 100f, getHeight(), r, r, progressPaint);
    }
}

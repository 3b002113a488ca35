// Stand-in for Jay-Goo RangeSeekBar 3.x (com.jaygoo.widget) RangeSeekBar, written from the app's callers: a track
// from min to max with a left and a right thumb (kept minInterval apart); dragging a thumb or setProgress moves it
// and reports the range to the OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private final float density;
    private float minProgress = 0, maxProgress = 100, minInterval = 0;
    private float leftValue = 0, rightValue = 100;
    private boolean touchingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The AttributeSet only reaches View. rsb_min, rsb_max and rsb_progress_color are never
        // read, so the range starts at 0 to 100 and the colours are fixed, unlike the library,
        // which takes them from XML.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    boolean isVertical() {
        return false;
    }

    public void setRange(float min, float max) {
        setRange(min, max, 0);
    }

    public void setRange(float min, float max, float minInterval) {
        this.minProgress = min;
        this.maxProgress = max;
        this.minInterval = minInterval;
        setProgress(leftValue, rightValue);
    }

    public void setProgress(float value) {
        setProgress(value, maxProgress);
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        if (right - left < minInterval) {
            if (left + minInterval <= maxProgress) right = left + minInterval; else left = right - minInterval;
        }
        this.leftValue = left;
        this.rightValue = right;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, this.leftValue, this.rightValue, false);
    }

    private float clamp(float value) {
        return Math.max(minProgress, Math.min(maxProgress, value));
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public SeekBarState[] getRangeSeekBarState() {
        return new SeekBarState[]{state(leftValue), state(rightValue)};
    }

    private static SeekBarState state(float value) {
        SeekBarState state = new SeekBarState();
        state.value = value;
        state.indicatorText = value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        return state;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    // ---- geometry: the track runs along the width, or bottom to top when vertical ----

    private float padding() {
        return 12 * density;
    }

    private float length() {
        return (isVertical() ? getHeight() : getWidth()) - 2 * padding();
    }

    private float toPixel(float value) {
        float fraction = maxProgress == minProgress ? 0 : (value - minProgress) / (maxProgress - minProgress);
        return padding() + fraction * length();
    }

    private float toValue(MotionEvent event) {
        float along = isVertical() ? getHeight() - event.getY() : event.getX();
        float fraction = length() <= 0 ? 0 : (along - padding()) / length();
        return clamp(minProgress + fraction * (maxProgress - minProgress));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = (int) (48 * density);
        setMeasuredDimension(resolveSize(isVertical() ? thickness : 0, widthMeasureSpec),
                resolveSize(isVertical() ? 0 : thickness, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isVertical()) {
            canvas.save();
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        }
        float across = (isVertical() ? getWidth() : getHeight()) * 0.6f;
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFFD7D7D8);
        canvas.drawLine(padding(), across, padding() + length(), across, paint);
        paint.setColor(0xFFFF5907);
        canvas.drawLine(toPixel(leftValue), across, toPixel(rightValue), across, paint);
        drawThumb(canvas, leftSeekBar, toPixel(leftValue), across);
        drawThumb(canvas, rightSeekBar, toPixel(rightValue), across);
        if (isVertical()) canvas.restore();
    }

    private void drawThumb(Canvas canvas, SeekBar seekBar, float x, float y) {
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(x, y, 9 * density, paint);
        paint.setColor(0xFFFF5907);
        canvas.drawCircle(x, y, 5 * density, paint);
        if (seekBar.userText != null) {
            paint.setColor(0xFF333333);
            canvas.drawText(seekBar.userText, x, y - 14 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = toValue(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (listener != null) listener.onStartTrackingTouch(this, touchingLeft);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (touchingLeft) {
                    leftValue = Math.min(value, rightValue - minInterval);
                } else {
                    rightValue = Math.max(value, leftValue + minInterval);
                }
                leftValue = clamp(leftValue);
                rightValue = clamp(rightValue);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, touchingLeft);
                return true;
        }
        return true;
    }
}

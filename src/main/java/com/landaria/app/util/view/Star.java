/*
 * Draws five stars in a row, each grey with a gold part covering the fraction of that star the
 * mark reaches, so 2.5 shows two full stars and half of the third. Once a listener is set the view
 * becomes clickable, and onTouchEvent turns the touch x into a whole-star mark, stores it through
 * setMark and reports it. Each star's outline is rebuilt into the shared starPath before it is
 * drawn.
 */
package com.landaria.app.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分：画出 mark 颗（可为半颗）亮星；可点击时按触摸位置改分并通知监听
 */
public class Star extends View {

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#E0E0E0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float mark;
    private OnStarChangeListener listener;

    public Star(Context context) {
        this(context, null);
    }

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMark() {
        return mark;
    }

    public void setMark(float mark) {
        // Clamped to 0–5; the clamped value is what getMark and the listener later see.
        this.mark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public void setRating(float rating) {
        setMark(rating);
    }

    public void setStarChangeLister(OnStarChangeListener listener) {
        this.listener = listener;
        // Setting a listener also makes the view clickable, which onTouchEvent requires before it
        // changes the mark.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The wanted size is five 18 dp stars in a row plus padding, e.g. 180 × 36 px at density
        // 2, then resolved against the specs.
        int starSize = (int) (18 * density);
        int width = resolveSize(starSize * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        // Each star fits a square whose side is the smaller of its cell width and the inner
        // height.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            float cy = getPaddingTop() + size / 2;
            buildStar(cx, cy, size / 2);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(starPath, paint);
            // Fraction of star i to paint gold: a mark of 2.5 gives 1, 1, 0.5, 0, 0.
            float fill = Math.max(0, Math.min(1, mark - i));
            if (fill > 0) {
                canvas.save();
                // The gold copy is clipped to the left fill part of the star's square, and
                // save/restore keeps the clip from reaching the next star.
                canvas.clipRect(cx - size / 2, cy - size / 2, cx - size / 2 + size * fill, cy + size / 2);
                paint.setColor(COLOR_ON);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float r) {
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points at 36° steps starting straight up, alternating outer radius r and inner
            // radius 0.45 r; y subtracts the sine because canvas y grows downward.
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float radius = i % 2 == 0 ? r : r * 0.45f;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy - radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || listener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
            // Rounds up to a whole star: with a 20 px cell, x 45 gives 2.25 and so 3. An x at or
            // left of the first cell's edge gives 0 or less, which setMark clamps to 0.
            float newMark = (float) Math.ceil((event.getX() - getPaddingLeft()) / cell);
            setMark(newMark);
            // The listener gets the clamped value on every down, move and up, not only when the
            // value changes.
            listener.onStarChange(mark);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // performClick on the up keeps click handling and accessibility in step with the
                // touch.
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}

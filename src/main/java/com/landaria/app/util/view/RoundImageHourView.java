/*
 * An image view that clips its drawing to a rectangle with 8 dp rounded corners on all four sides.
 */
package com.landaria.app.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四角圆角（8dp）的图片
 */
public class RoundImageHourView extends AppCompatImageView {

    private final Path path = new Path();

    public RoundImageHourView(Context context) {
        this(context, null);
    }

    public RoundImageHourView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 8 * getResources().getDisplayMetrics().density;
        // The path is reused and rebuilt on each draw from the current size. Clipping happens
        // before super.onDraw so the image is drawn inside it.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}

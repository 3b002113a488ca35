// Stand-in for ClipImageView (com.githang.clipimage) ClipImageView, written from the app's callers: shows the picture
// inside the clip frame (the view less its padding, the rest
// shaded) and clip() returns what the frame holds.
package com.githang.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint();
    private final Path mask = new Path();

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        maskPaint.setColor(0x99000000);
    }

    private RectF frame() {
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mask.reset();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(frame(), Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
    }

    /** The part of the picture inside the clip frame. */
    public Bitmap clip() {
        RectF frame = frame();
        Bitmap whole = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(whole));
        return Bitmap.createBitmap(whole, (int) frame.left, (int) frame.top,
                Math.max(1, (int) frame.width()), Math.max(1, (int) frame.height()));
    }
}

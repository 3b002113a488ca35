package com.landaria.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可裁剪的图片：中间的裁剪框（宽高比 widthWeight:heightWeight，默认 4:3）以外加半透明遮罩，clip() 取框内的画面
 */
public class ClipImageView extends AppCompatImageView {

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int widthWeight = 4, heightWeight = 3;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        maskPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setBorderWeight(int widthWeight, int heightWeight) {
        this.widthWeight = Math.max(1, widthWeight);
        this.heightWeight = Math.max(1, heightWeight);
        invalidate();
    }

    /**
     * 裁剪框在视图中的位置（尽量大，居中，左右留 16dp）
     */
    protected Rect getClipRect() {
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        int maxW = getWidth() - 2 * margin, maxH = getHeight() - 2 * margin;
        int w = maxW, h = w * heightWeight / widthWeight;
        if (h > maxH) {
            h = maxH;
            w = h * widthWeight / heightWeight;
        }
        int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Rect r = getClipRect();
        canvas.drawRect(0, 0, getWidth(), r.top, maskPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, maskPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, maskPaint);
        canvas.drawRect(r, borderPaint);
    }

    /**
     * 裁剪框内的画面
     */
    public Bitmap clip() {
        Bitmap full = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(full));
        Rect r = getClipRect();
        return Bitmap.createBitmap(full, Math.max(0, r.left), Math.max(0, r.top), Math.max(1, r.width()), Math.max(1, r.height()));
    }
}

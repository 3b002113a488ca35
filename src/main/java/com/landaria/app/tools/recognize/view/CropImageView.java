/*
 * Fits a bitmap into the view, centred, with a movable crop rectangle over it, and cuts the
 * matching region out of the full-size bitmap. setDrawable and size changes both run layoutRects,
 * which computes the on-screen image rect and a crop rect centred inside it. onDraw paints the
 * bitmap into the image rect and hands the crop rect to FloatDrawable as its bounds. Dragging
 * moves the crop rect while keeping it inside the image rect, and getCropImage scales it back into
 * bitmap pixels.
 */
package com.landaria.app.tools.recognize.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * 裁剪框：图片铺在视图中，中间一个可拖动的框（FloatDrawable 画框），getCropImage 取框内的那块图
 */
public class CropImageView extends View {

    private Bitmap mBitmap;
    private final RectF mImageRect = new RectF();
    private final Rect mCropRect = new Rect();
    private final FloatDrawable mFloatDrawable;
    /**
     * Crop size in pixels, converted from the dp values passed to setDrawable.
     */
    private int mCropWidth, mCropHeight;
    /**
     * Position of the previous touch event, so each MOVE applies only the distance since then.
     */
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFloatDrawable = new FloatDrawable(context);
    }

    /**
     * 设置图片和裁剪框的大小（dp）
     */
    public void setDrawable(Bitmap bitmap, int cropWidth, int cropHeight) {
        mBitmap = bitmap;
        float density = getResources().getDisplayMetrics().density;
        // dp to px: 200 dp at density 3 gives 600 px.
        mCropWidth = (int) (cropWidth * density);
        mCropHeight = (int) (cropHeight * density);
        // Layout runs here as well, because onSizeChanged may have run before any bitmap was set.
        layoutRects();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutRects();
    }

    private void layoutRects() {
        if (mBitmap == null) {
            return;
        }
        // Before measurement the view's size is 0, so the bitmap's own size is used, which gives a
        // scale of 1.
        int w = getWidth() > 0 ? getWidth() : mBitmap.getWidth();
        int h = getHeight() > 0 ? getHeight() : mBitmap.getHeight();
        // Fit-inside scale. A 2000x1000 bitmap in a 1000x1000 view gives min(0.5, 1) = 0.5, so it
        // is drawn 1000x500 at (0, 250, 1000, 750).
        float scale = Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight());
        float bw = mBitmap.getWidth() * scale, bh = mBitmap.getHeight() * scale;
        mImageRect.set((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
        // The crop box is capped to the drawn image. In that example a 600x600 px box becomes
        // 600x500 and sits at (200, 250, 800, 750).
        int cw = (int) Math.min(mCropWidth, bw), ch = (int) Math.min(mCropHeight, bh);
        int left = (int) (mImageRect.centerX() - cw / 2f), top = (int) (mImageRect.centerY() - ch / 2f);
        mCropRect.set(left, top, left + cw, top + ch);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, null);
        // Bounds are set again on each draw because dragging moves mCropRect.
        mFloatDrawable.setBounds(mCropRect);
        mFloatDrawable.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getX() - mLastX), dy = (int) (event.getY() - mLastY);
                // Clamps the drag so the crop rect stays inside the image rect. In the example dx
                // may range from -200 to 200, and dy is held at 0 because the box fills the
                // image's height.
                dx = (int) Math.max(mImageRect.left - mCropRect.left, Math.min(dx, mImageRect.right - mCropRect.right));
                dy = (int) Math.max(mImageRect.top - mCropRect.top, Math.min(dy, mImageRect.bottom - mCropRect.bottom));
                mCropRect.offset(dx, dy);
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                // Other actions fall through to the default View handling.
                return super.onTouchEvent(event);
        }
    }

    /**
     * 框内的那块原图
     */
    public Bitmap getCropImage() {
        // With no bitmap, or no laid-out image rect, there is nothing to map, so the bitmap is
        // returned as it is, which may be null.
        if (mBitmap == null || mImageRect.width() <= 0) {
            return mBitmap;
        }
        // Bitmap pixels per view pixel. In the example the scale is 2, so x = 400, y = 0, and the
        // cut is 1200x1000.
        float scale = mBitmap.getWidth() / mImageRect.width();
        int x = Math.max(0, (int) ((mCropRect.left - mImageRect.left) * scale));
        int y = Math.max(0, (int) ((mCropRect.top - mImageRect.top) * scale));
        // Width and height are trimmed to what is left of the bitmap past x and y, and kept at
        // least 1 so createBitmap gets a positive size.
        int w = Math.max(1, Math.min((int) (mCropRect.width() * scale), mBitmap.getWidth() - x));
        int h = Math.max(1, Math.min((int) (mCropRect.height() * scale), mBitmap.getHeight() - y));
        return Bitmap.createBitmap(mBitmap, x, y, w, h);
    }

    /**
     * 在裁剪框上下来回扫描的线，表示正在识别
     */
    public void setStartImgAction(ImageView imageView) {
        imageView.setVisibility(VISIBLE);
        // The Y values are offsets from the ImageView's own position, so the line sweeps from crop
        // top to crop bottom only if the ImageView starts at the top of this view. The sweep
        // reverses and repeats until the animation is cleared.
        TranslateAnimation animation = new TranslateAnimation(0, 0, mCropRect.top, mCropRect.bottom);
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        imageView.startAnimation(animation);
    }
}

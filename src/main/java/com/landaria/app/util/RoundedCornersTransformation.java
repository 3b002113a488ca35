/*
 * Glide transformation that redraws the source into a same-size ARGB_8888 bitmap through a
 * BitmapShader, clipping the corners with a rounded rectangle. getId feeds Glide's cache key, so
 * the radius and corner type are part of that key.
 */
package com.landaria.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 变换：圆角（全部四角，或只有上面两角）
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP
    }

    private final int radius;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, CornerType cornerType) {
        super(context);
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Uses a pooled bitmap of the source's size when one exists, otherwise allocates one; the
        // output keeps the source dimensions.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader rect equals the bitmap size, so each source pixel lands on the same spot and
        // the image is copied unscaled.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // For TOP, a plain rectangle of height radius repaints the bottom strip with the same
        // shader and fills in the two lower corners; with radius 20 and height 100 it covers y 80
        // to 100.
        if (cornerType == CornerType.TOP) {
            // 下面两角画成直角
            canvas.drawRect(new RectF(0, height - radius, width, height), paint);
        }
        return result;
    }

    @Override
    public String getId() {
        return "RoundedCornersTransformation(radius=" + radius + ", cornerType=" + cornerType + ")";
    }
}

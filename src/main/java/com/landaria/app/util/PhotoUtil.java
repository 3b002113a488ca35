/*
 * Scales a bitmap to a target size with separate factors: 200×100 to 100×100 gives x 0.5 and y
 * 1.0, so the aspect ratio can change; filtering smooths the result.
 */
package com.landaria.app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片缩放
 */
public class PhotoUtil {

    /**
     * 缩放到 newWidth × newHeight
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / bitmap.getWidth(), newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

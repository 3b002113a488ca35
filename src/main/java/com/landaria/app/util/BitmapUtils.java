/*
 * Returns a rotated copy of a bitmap, or null for null input.
 */
package com.landaria.app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * 位图处理
 */
public class BitmapUtils {

    /**
     * 旋转 degrees 度（预览画面横放的拍照结果转正）；view 为取景的视图
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees, View view) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // The filter flag smooths pixels; for a 90-degree turn the result's width and height are
        // swapped.
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

/*
 * Image and screen helpers: compressPixel decodes a file in two passes, first reading only its
 * size and then decoding with a power-of-two sample size. compQuality re-encodes a bitmap as JPEG
 * at falling quality until it fits a byte limit. The rest show a toast, recycle a bitmap, and
 * delegate Base64 file encoding to HttpUitl.
 */
package com.landaria.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.landaria.app.util.controller.HttpUitl;

import java.io.ByteArrayOutputStream;

/**
 * 识图用的图片与屏幕工具
 */
public class Util {

    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 按比例缩小解码（长边不超过 1280 像素）
     */
    public static Bitmap compressPixel(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options; no pixels are allocated and the
        // returned bitmap is null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the long edge divided by it is at most 1280: a 4000x3000 image
        // gives 2000 at 2 and 1000 at 4, so sample is 4. An unreadable file reports -1 sizes,
        // leaving sample at 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 相册图片：与 compressPixel 相同的按比例缩小解码
     */
    public static Bitmap compressBitmap(String path) {
        return compressPixel(path);
    }

    /**
     * 降低 JPEG 质量直到不超过 200 KB，再解码回位图
     */
    public static Bitmap compQuality(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Lowers quality by 10 from 100 while the output exceeds 200 KB, stopping at 10 even if
        // still larger; each retry resets the stream so only the last encoding remains.
        while (out.size() > 200 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // Decoding gives back a bitmap of the original dimensions; only the JPEG quality loss
        // carries over.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void clearBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 文件内容的 Base64 文本
     */
    public static String encodeBase64File(String path) {
        return HttpUitl.fileToBase64(path);
    }
}

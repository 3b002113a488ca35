/*
 * Finds the app's cache directory and manages a subfolder of it for temporary cropped and
 * compressed images. The subfolder is created on demand from the application context, so that
 * context must be set before these methods run.
 */
package com.landaria.app.util;

import android.content.Context;

import com.landaria.app.MyApplication;

import java.io.File;

/**
 * 缓存目录与临时图片
 */
public class FileUtils {

    /** 剪裁、压缩图片的临时目录名（在缓存目录下） */
    public static final String ADDITIONAL_IMAGES_DIR = "additional_images";

    /**
     * 外部缓存目录，没有时用内部缓存目录
     */
    public static String getCachePath(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 临时图片目录（不存在时创建）
     */
    public static File getAdditionalImagesDir() {
        File dir = new File(getCachePath(MyApplication.mContext), ADDITIONAL_IMAGES_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 删除剪裁、压缩时留下的临时图片
     */
    public static void clearAdditionalImages() {
        // Only the folder's top-level entries are deleted, and the folder itself stays.
        File[] files = getAdditionalImagesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}

/*
 * Measures a directory tree's size as a readable string and empties cache directories. Both
 * operations walk the tree recursively. Sizes add up file lengths, and deletion clears each
 * subdirectory's contents before deleting the subdirectory, leaving the top directory itself in
 * place.
 */
package com.landaria.app.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除
 */
public class DataCleanManager {

    /**
     * 目录大小，如 "2.35MB"
     */
    public static String getCacheSize(File dir) {
        return formatSize(getFolderSize(dir));
    }

    /**
     * 清除内部缓存，以及给出的各个目录中的文件
     */
    public static void cleanApplicationData(Context context, String... dirs) {
        // The internal cache is always cleared; extra paths are optional, and a null array is
        // skipped.
        deleteFiles(context.getCacheDir());
        if (dirs != null) {
            for (String dir : dirs) {
                deleteFiles(new File(dir));
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory can't be listed, which counts as size zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteFiles(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Contents go first because File.delete fails on a non-empty directory.
                    deleteFiles(child);
                }
                child.delete();
            }
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        // Anything under 1024 bytes shows as "0KB".
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Each unit is rounded half up to two places: 2,465,000 bytes is 2407.23 KB, then 2.35
            // MB, shown as "2.35MB".
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}

/*
 * Downloads images into Glide's cache and hands back their local paths, and forwards
 * rounded-corner loading to ImageLoaderUtils. Both downloadImage overloads adapt their callback
 * type to ValueConsumer by method reference and share one download routine.
 */
package com.landaria.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.landaria.core.definition.JConsumer;
import com.landaria.core.definition.ValueConsumer;

import java.io.File;

/**
 * Glide 下载与圆角图
 */
public class GlideLoadUtils {

    /**
     * 下载图片（相对地址补上图片服务地址）到 Glide 缓存，完成后把本地文件路径交给回调
     */
    public static void downloadImage(Context context, String url, JConsumer<String> onDownloaded) {
        download(context, url, onDownloaded::accept);
    }

    public static void downloadImage(Context context, String url, ValueConsumer<String> onDownloaded) {
        download(context, url, onDownloaded::accept);
    }

    private static void download(Context context, String url, ValueConsumer<String> onDownloaded) {
        // downloadOnly fetches the file without putting it into a view; only onResourceReady is
        // overridden, so the callback runs on success only.
        Glide.with(context).load(UrlUtils.appendImageUrl(url)).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                // Passes the absolute path of the file Glide stored.
                onDownloaded.accept(resource.getAbsolutePath());
            }
        });
    }

    public static void loadRoundCornerImage(Context context, String url, ImageView imageView,
                                            RoundedCornersTransformation.CornerType cornerType) {
        ImageLoaderUtils.loadRoundCornerImage(context, url, imageView, cornerType);
    }
}

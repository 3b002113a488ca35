/*
 * Wraps Glide loading of images into ImageViews with shared defaults: img_1 serves as the
 * placeholder and, where set, the error image. The variants differ in what they apply: a circle
 * transform for avatars, a File for local paths, source caching for GIFs, and 6 dp rounded corners
 * for corner images.
 */
package com.landaria.app.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landaria.app.R;
import com.landaria.app.util.controller.GlideCircleTransform;

import java.io.File;

/**
 * 图片加载（Glide）：网络图、头像（圆形）、本地图、动图、圆角图
 */
public class ImageLoaderUtils {

    @DrawableRes
    private static final int PLACEHOLDER = R.mipmap.img_1;

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, PLACEHOLDER);
    }

    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        // Using the same drawable for the error keeps the placeholder visible when loading fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).crossFade().into(imageView);
    }

    public static void loadImageNoPlaceHolder(Context context, String url, ImageView imageView) {
        // dontAnimate skips the cross-fade; no placeholder or error image is set.
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void loadAvatarImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(PLACEHOLDER).error(PLACEHOLDER)
                .transform(new GlideCircleTransform(context)).into(imageView);
    }

    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        // The path is loaded as a File; no error image is set.
        Glide.with(context).load(new File(path)).placeholder(PLACEHOLDER).into(imageView);
    }

    /**
     * 资源中的动图（循环播放）
     */
    public static void loadGif(Context context, @DrawableRes int resId, ImageView imageView) {
        // The SOURCE strategy caches the original data on disk rather than a transformed result.
        Glide.with(context).load(resId).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void loadRoundCornerImage(Context context, String url, ImageView imageView,
                                            RoundedCornersTransformation.CornerType cornerType) {
        // The 6 dp radius converts to pixels by screen density, for example 18 px at density 3.
        int radius = DisplayUtils.dp2px(context, 6);
        Glide.with(context).load(url).placeholder(PLACEHOLDER)
                .bitmapTransform(new RoundedCornersTransformation(context, radius, cornerType)).into(imageView);
    }
}

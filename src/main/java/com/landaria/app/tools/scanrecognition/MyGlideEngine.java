package com.landaria.app.tools.scanrecognition;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 此类用于:GlideEngine类
 */
public class MyGlideEngine implements ImageEngine {

    /**
     * Both thumbnail loaders make the same calls on the request, only in a different order, and pass
     * resize as both arguments of override.
     */
    @Override
    public void loadThumbnail(
            Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        BitmapTypeRequest<Uri> tmp = Glide.with(context)
                .load(uri)
                .asBitmap();
        tmp.centerCrop(); // 显示图片中心style
        tmp.placeholder(placeholder);
        tmp.override(resize, resize);
        tmp.into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView
            imageView, Uri uri) {
        BitmapTypeRequest<Uri> tmp = Glide.with(context)
                .load(uri)
                .asBitmap();
        tmp.placeholder(placeholder);
        tmp.override(resize, resize);
        tmp.centerCrop(); //显示图片中心style
        tmp.into(imageView);
    }

    /**
     * Full images take separate width and height and request Priority.HIGH, while the thumbnail
     * loaders set no priority.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        DrawableTypeRequest<Uri> tmp = Glide.with(context)
                .load(uri);
        tmp.override(resizeX, resizeY);
        tmp.priority(Priority.HIGH);
        tmp.fitCenter();
        tmp.into(imageView);
    }

    /**
     * Unlike loadImage, this calls asGif() on the loaded uri first and then uses the GifTypeRequest calls.
     */
    @Override
    public void loadGifImage(
            Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        GifTypeRequest<Uri> tmp = Glide.with(context)
                .load(uri)
                .asGif();
        tmp.override(resizeX, resizeY);
        tmp.priority(Priority.HIGH);
        tmp.into(imageView);
    }

    /**
     * Always returns true; loadGifImage is the loader that takes the asGif() path.
     */
    public boolean supportAnimatedGif() {
        return true;
    }
}

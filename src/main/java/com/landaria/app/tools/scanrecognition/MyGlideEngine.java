package com.landaria.app.tools.scanrecognition;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.c_2;
import com.bumptech.glide.h;
import com.bumptech.glide.i;
import com.zhihu.matisse.k.a_2;

/**
 * 此类用于:GlideEngine类
 */
public class MyGlideEngine implements a_2 {

    /**
     * Both thumbnail loaders make the same calls on a_2, only in a different order, and pass
     * resize as both arguments of a_13.
     */
    @Override
    public void loadThumbnail(
            Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        com.bumptech.glide.a_2 tmp = i.b(context)
                .a(uri)
                .g();
        tmp.d(); // 显示图片中心style
        tmp.a_9(placeholder);
        tmp.a_13(resize, resize);
        tmp.a(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView
            imageView, Uri uri) {
        com.bumptech.glide.a_2 tmp = i.b(context)
                .a(uri)
                .g();
        tmp.a_9(placeholder);
        tmp.a_13(resize, resize);
        tmp.d(); //显示图片中心style
        tmp.a(imageView);
    }

    /**
     * Full images take separate width and height and request Priority.HIGH, while the thumbnail
     * loaders set no priority.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        c_2 tmp = i.b(context)
                .a(uri);
        tmp.a_14(resizeX, resizeY);
        tmp.a_8(Priority.HIGH);
        tmp.f();
        tmp.a(imageView);
    }

    /**
     * Unlike loadImage, this calls h() on the loaded uri first and then uses the h<Uri> calls.
     */
    @Override
    public void loadGifImage(
            Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        h<Uri> tmp = i.b(context)
                .a(uri)
                .h();
        tmp.a_11(resizeX, resizeY);
        tmp.a_7(Priority.HIGH);
        tmp.a(imageView);
    }

    /**
     * Always returns true; loadGifImage is the loader that takes the h() path.
     */
    public boolean supportAnimatedGif() {
        return true;
    }
}

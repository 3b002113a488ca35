/*
 * Provides one shared loader that shows any Glide model, such as a URL, file or resource id, in an
 * ImageView with a placeholder and a cross-fade.
 */
package com.landaria.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载：网络地址、本地文件或资源 id
 */
public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, Object model, ImageView imageView) {
        // The placeholder shows until loading ends; no error image is set.
        Glide.with(context).load(model).placeholder(com.landaria.app.R.mipmap.img_1).crossFade().into(imageView);
    }
}

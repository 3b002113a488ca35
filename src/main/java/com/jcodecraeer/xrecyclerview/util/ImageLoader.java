package com.jcodecraeer.xrecyclerview.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.i;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads a drawable resource id into imageView through Glide, caching the source data on disk.
 */
public class ImageLoader {
    public static void load(Context context, int id, ImageView imageView) {
        c_2 requestBuilder = i.b(context).a(Integer.valueOf(id));
        requestBuilder.c_5();
        requestBuilder.a_12(DiskCacheStrategy.SOURCE);
        requestBuilder.a(imageView);
    }
}

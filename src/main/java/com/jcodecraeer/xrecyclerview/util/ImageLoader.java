/*
 * Loads a drawable resource id into an ImageView through Glide, with a cross-fade and source-data
 * disk caching; the refresh header uses it for its loading image.
 */
package com.jcodecraeer.xrecyclerview.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {
    public static void load(Context context, int id, ImageView imageView) {
        DrawableTypeRequest<Integer> requestBuilder = Glide.with(context).load(Integer.valueOf(id));
        requestBuilder.crossFade();
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        requestBuilder.into(imageView);
    }
}

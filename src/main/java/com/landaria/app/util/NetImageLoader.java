package com.landaria.app.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.landaria.app.MyApplication;

/**
 * 图片加载类
 */
public class NetImageLoader {
    private static Context getContext() {
        return MyApplication.mContext;
    }

    /**
     * An empty result comes back when StringUtils.isEmpty(url) is true. URLs starting with "http" (which includes
     * https) or "content" pass through unchanged. Any other value is appended to the image base as
     * is, so "/a.jpg" becomes base + "/a.jpg", and paths need their leading slash.
     */
    private static String combineUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http") || url.startsWith("content")) {
            return url;
        }
        return "https://app1.example/gkiwi/osvc/image" + url;
    }

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(getContext()).load(combineUrl(url)).into(imageView);
    }
    public static void loadImage(String url, ImageView imageView,@DrawableRes int error) {
        DrawableTypeRequest<String> http = Glide.with(getContext()).load(combineUrl(url));
        http.error(error);
        http.into(imageView);
    }
    /**
     * The loadNoBaseImage variants skip combineUrl, so relative paths and null reach Glide
     * unchanged.
     */
    public static void loadNoBaseImage(String url, ImageView imageView) {
        Glide.with(getContext()).load(url).into(imageView);
    }

    /**
     * 网络加载图片，不需要加baseurl
     * @param url 图片地址
     * @param imageView 目标控件
     * @param error 加载失败时显示的图片
     */
    public static void loadNoBaseImage(String url, ImageView imageView,@DrawableRes int error) {
        DrawableTypeRequest<String> http = Glide.with(getContext()).load(url);
        http.error(error);
        http.into(imageView);
    }

    /**
     * Placeholder and error drawables are set on the same request before it is bound to imageView.
     */
    public static void loadImage(String url, ImageView imageView, @DrawableRes int placeHolder, @DrawableRes int error) {
        DrawableTypeRequest<String> http = Glide.with(getContext()).load(combineUrl(url));
        http.placeholder(placeHolder);
        http.error(error);
        http.into(imageView);
    }
}

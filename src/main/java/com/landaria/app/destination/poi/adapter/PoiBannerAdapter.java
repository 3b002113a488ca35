/*
 * Supplies the pages of a ViewPager banner that loops over a list of Banner items. Each page is
 * either a center-cropped image or a video view. getCount reports a very large count, and
 * instantiateItem folds each position back into the list. The view that instantiateItem adds to
 * the container is also its returned key, which isViewFromObject compares by identity and
 * destroyItem removes. Video pages show a thumbnail background until frames render, start playing
 * once prepared, and report completion through VideoOnmouseInterface.
 */
package com.landaria.app.destination.poi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.landaria.app.homepage.controller.VideoOnmouseInterface;
import com.landaria.app.homepage.model.Banner;
import com.landaria.app.util.DisplayUtils;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.view.CustomVideoView;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PoiBannerAdapter extends PagerAdapter {
    private Context context;
    private List<Banner> listBean;
    long delayMillis;
    VideoOnmouseInterface videoOnmouseInterface;

    public PoiBannerAdapter(Context context, List<Banner> listBean, long delayMillis, VideoOnmouseInterface videoOnmouseInterface) {
        LogUtil.e("initView==222222222===");
        this.context = context;
        this.delayMillis = delayMillis;
        // A null or empty list is replaced by an empty ArrayList, so getCount returns 0 and
        // instantiateItem is never reached with a zero-size list.
        if(listBean == null || listBean.isEmpty()){
            this.listBean = new ArrayList<>();
        }else {
            this.listBean = listBean;
        }
        this.videoOnmouseInterface = videoOnmouseInterface;
    }
    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE pages (none for an empty list) so the pager can keep
        // scrolling; instantiateItem maps each position back onto the real list with a modulo.
        return listBean.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works only because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added. The cast holds because every page key is a
        // View.
        container.removeView((View) object);
    }
    /**
     * Holds the most recently created video page and is overwritten each time a video page is
     * instantiated.
     */
    CustomVideoView videoView;
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        /**
         * 这里使用的是无限轮播的方式
         */
        int index = position % listBean.size();
        // Java's % keeps the sign of the dividend, so a negative position would give a negative
        // index. For example, with a list of 3, -1 % 3 is -1, which becomes 2 here, while position
        // 7 gives index 1.
        if (index < 0) {
            index += listBean.size();
        }

        // A urlType of 0 builds an image page, and any other value is treated as video.
        if (listBean.get(index).getUrlType() == 0) {

            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            //这里使用自己项目中的图片加载方法，可自行替换
            ImageLoaderUtils.loadImage(context, listBean.get(index).getBannerUrl(), image);
            // The page must be added to the container before it is returned, or the pager has no
            // view to match against the key.
            container.addView(image);
            return image;
        } else {


            // The callbacks below use this local view, so each acts on its own page.
            final CustomVideoView videoView = new CustomVideoView(context, -1, DisplayUtils.dp2px(context, 200));
            this.videoView = videoView;
            // Loads the getBannerVpUrl image as the video view's background. It works as a
            // thumbnail and is cleared when video rendering starts.
            Glide.with(context)
                    .load(Uri.parse(listBean.get(index).getBannerVpUrl()))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            videoView.setBackground(resource);
                        }
                    });
            // Keeps the video view from taking focus inside the pager.
            videoView.setFocusable(false);
            Uri uri;
            // If the URI cannot be set, the error is logged and the page is added to the
            // container and returned without listeners.
            try {
                // For video pages, getBannerUrl is the video source, while image pages use the
                // same getter for the picture.
                uri = Uri.parse(listBean.get(index).getBannerUrl());
                videoView.setVideoURI(uri);
            }catch (Exception e){
                LogUtil.e("setVideoURI failed: " + e);
                container.addView(videoView);
                return videoView;
            }
            // Completion calls over() on the shared callback with no page or position, so every
            // video page reports to the same handler.
            videoView.setOnCompletionListener(mp -> videoOnmouseInterface.over());
            // Playback starts as soon as the player is prepared. The info listener is installed
            // first so the rendering-start event can remove the thumbnail.
            videoView.setOnPreparedListener(mp -> {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                        switch (what) {
                            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                                //由于增加了缩略图Imgview所以这里需要处理下 清除掉
                                videoView.setBackground(null);
                                break;
                        }
                        // Returns true for every info code, marking all of them as handled.
                        return true;
                    }
                });
                mp.start();


            });

            container.addView(videoView);
            return videoView;

        }
    }
    /**
     * Reads and decodes an image synchronously over the network, so it cannot run on the main
     * thread. It returns null when the stream fails with an IOException or cannot be decoded.
     */
    private Drawable loadImageFromNetwork(String imageUrl)
    {
        Drawable drawable = null;
        try {
            // 可以在这里通过文件名来判断，是否本地有此图片
            drawable = Drawable.createFromStream(
                    new URL(imageUrl).openStream(), "image.jpg");
        } catch (IOException e) {
            Log.d("test", e.getMessage());
        }
        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }
        // 如果传入的是一个空的URL，却获得了一个不为空的drawable对象，请检查这个url指向的内容
        return drawable ;
    }

}

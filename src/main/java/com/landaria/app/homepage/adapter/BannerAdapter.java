/*
 * Feeds a ViewPager with banner pages that wrap around the list, each page being either an image
 * or an auto-playing video. instantiateItem maps the pager position onto the banner list, builds
 * an ImageView or a CustomVideoView for that banner and adds it to the container. destroyItem
 * removes that same view, and isViewFromObject matches on identity because the view itself is the
 * page key. Video pages show a cover image until the first frame renders, report completion
 * through VideoOnmouseInterface and reload their URI on error.
 */
package com.landaria.app.homepage.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private Context context;
    private List<Banner> listBean;
    private VideoOnmouseInterface videoOnmouseInterface;//视频回调接口

    /**
     * Holds the video view of the most recently created video page; each new video page overwrites
     * it.
     */
    private CustomVideoView videoView;//视频控件

    /**
     * A null or empty list is replaced by a new empty list, so getCount and instantiateItem never
     * see null; an empty caller list is replaced too, so items later added to it are not seen
     * here.
     */
    public BannerAdapter(Context context, List<Banner> listbean, VideoOnmouseInterface videoOnmouseInterface) {
        LogUtil.e("initView==222222222===");
        this.context = context;
        if (listbean == null || listbean.isEmpty()) {
            this.listBean = new ArrayList<>();
        } else {
            this.listBean = listbean;
        }
        this.videoOnmouseInterface = videoOnmouseInterface;
    }

    @Override
    public int getCount() {
        // With data, the count is Integer.MAX_VALUE so the pager can keep scrolling; instantiateItem
        // wraps each position back onto the real list. An empty list gives no pages.
        return listBean.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int mPosition) {
        //循环轮播，映射到实际数据下标
        int position = mPosition % listBean.size();
        // Java's % keeps the sign of the dividend, so a negative position would give a negative
        // remainder, and adding the size brings it back into range: -1 with three banners becomes
        // 2. In the normal case, position 7 with three banners gives index 1.
        if (position < 0) {
            position += listBean.size();
        }

        // A urlType of 0 builds a still image page; any other value builds a video page.
        if (listBean.get(position).getUrlType() == 0) {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderUtils.loadImage(context, listBean.get(position).getBannerUrl(), iv);
            container.addView(iv);
            return iv;
        } else {
            // position is reassigned above, so the lambdas below can't capture it; itemPosition is
            // an effectively final copy, and pageVideoView keeps this page's view after the
            // videoView field is overwritten.
            int itemPosition = position;
            CustomVideoView pageVideoView = videoView = new CustomVideoView(context, -1, DisplayUtils.dp2px(context, 200));
            // The cover is loaded from getBannerVpUrl and set as the view's background once Glide
            // delivers it; it is cleared below when the first video frame renders.
            Glide.with(context).load(Uri.parse(listBean.get(position).getBannerVpUrl())).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    pageVideoView.setBackground(resource);
                }
            });
            videoView.setFocusable(false);
            // If setting the URI throws, the failure is logged and the page is still added.
            try {
                videoView.setVideoURI(Uri.parse(listBean.get(position).getBannerUrl()));
            } catch (Exception e) {
                LogUtil.e("setVideoURI failed: " + e);
            }
            //播放完成
            videoView.setOnCompletionListener(mediaPlayer -> videoOnmouseInterface.over());
            // Playback starts as soon as the media is prepared, so each video page plays on its
            // own once created.
            videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setOnInfoListener((mediaPlayer1, what, extra) -> {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//第一次加载到视频，去掉封面
                        pageVideoView.setBackground(null);
                    }
                    return true;
                });
                mediaPlayer.start();
            });
            // On error the same URL is set again to retry; returning true marks the error as
            // handled, so VideoView does not call the completion listener, and over() is not
            // reported for it.
            videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
                //播放出错，重新播放
                Uri uri = Uri.parse(listBean.get(itemPosition).getBannerUrl());
                pageVideoView.setVideoURI(uri);
                return true;
            });
            container.addView(videoView);
            return videoView;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

}

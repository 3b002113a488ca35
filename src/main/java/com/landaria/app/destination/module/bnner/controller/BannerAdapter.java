/*
 * Feeds a ViewPager with banner pages built from a list of Banner items and loops through them
 * without end. Each page is an image view when the banner's URL type is 0. Otherwise it is a video
 * view that shows a cover image, starts playing once prepared, and reports completion through the
 * VideoOnmouseInterface callback so the owner can hold auto-advance until the video ends.
 */
package com.landaria.app.destination.module.bnner.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import androidx.viewpager.widget.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.landaria.app.homepage.model.Banner;
import com.landaria.app.util.view.CustomVideoView;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context context;
    private List<Banner> listBean;
    long delayMillis;
    VideoOnmouseInterface videoOnmouseInterface;

    public BannerAdapter(Context context, List<Banner> list,long delayMillis,VideoOnmouseInterface videoOnmouseInterface) {
        this.context = context;
        this.delayMillis = delayMillis;
        // A null or empty list is replaced with a new empty list, so listBean is never null when
        // getCount and instantiateItem read its size.
        if(list==null||list.size()==0){
            listBean=new ArrayList<>();
        }else{
            listBean = list;
        }
        this.videoOnmouseInterface = videoOnmouseInterface;
    }

    /**
     * An empty list yields zero pages, which also keeps instantiateItem from taking a modulo by
     * zero.
     */
    @Override
    public int getCount() {
        // 返回这个数字就可以无限循环
        return listBean.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps the virtual page index back onto the list: with 3 banners, page 7 becomes banner 1.
        position = position % listBean.size();
        if (position < 0) {
            position += listBean.size();
        }
        // URL type 0 means a still image; any other value is treated as a video.
        if(listBean.get(position).getUrlType()==0){
            ImageView imageView= new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Skipping the memory cache means the decoded image is not kept in Glide's memory
            // cache between page builds.
            Glide.with(context)
                    .load(listBean.get(position).getBannerUrl())
                    .skipMemoryCache(true)
                    .into(imageView);
            container.addView(imageView);
            return imageView;
        }else{
            final CustomVideoView videoView = new CustomVideoView(context,-1,-1);
            // The cover URL is set as the background so something shows before playback; the info
            // listener below clears it once frames render.
            Glide.with(context).load(Uri.parse(listBean.get(position).getBannerVpUrl())).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        videoView.setBackground(resource);
                }
            });

            videoView.setFocusable(false);
            // If the path cannot be set, the view is returned with no listeners, so this page
            // neither starts playback here nor calls over().
            try{
                videoView.setVideoPath(listBean.get(position).getBannerUrl());
            }catch (Exception e){
                container.addView(videoView);
                return videoView;
            }

            // Completion tells the owner that the video finished, which BannerLaout uses to reopen
            // auto-advance.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoOnmouseInterface.over();
                }
            });
            // Playback starts as soon as the player is prepared, so a video can begin on a page
            // the pager builds ahead of the visible one.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer player, int what, int extra) {
                            switch (what) {
                                // Drop the cover image once the first video frame is rendered
                                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                                    videoView.setBackground(null);
                                    break;
                            }
                            return true;
                        }
                    });
                    mp.start();
                }
            });
            container.addView(videoView);
            return videoView;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    private Drawable loadImageFromNetwork(String imageUrl)
    {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(imageUrl).openStream(),  "image.jpg");
        }
        catch (IOException e) {
            Log.d("test", e.getMessage());
        }
        if (drawable == null) {
            Log.d("test", "null drawable");
        }
        else {
            Log.d("test", "not null drawable");
        }

        return drawable ;
    }

}

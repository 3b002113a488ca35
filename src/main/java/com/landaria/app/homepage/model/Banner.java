/*
 * Holds one carousel entry as plain fields with getters and setters, with nothing checked or
 * derived. poiName is the one field read and written directly.
 */
package com.landaria.app.homepage.model;

import android.app.Activity;

/**
 * 轮播项：图片或视频（urlType 0 为图片），播放时长（毫秒）
 */
public class Banner {

    /**
     * Public and without accessors, unlike the other fields, so callers set and read it directly.
     */
    public String poiName;

    private String bannerName;
    private String bannerUrl;
    private String bannerVpUrl;
    private int urlType;
    private int playTime;
    private Activity activity;

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBannerVpUrl() {
        return bannerVpUrl;
    }

    public void setBannerVpUrl(String bannerVpUrl) {
        this.bannerVpUrl = bannerVpUrl;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}

package com.landaria.app.homepage.model;

/**
 * 轮播图
 */
public class Banner {

    private String bannerName;
    private String bannerUrl;
    private String bannerVpUrl;
    private String urlType;
    private String playTime;
    private String activity;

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

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}

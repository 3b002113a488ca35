package com.landaria.app.homepage.model;

/**
 * One page of the header banner: an image (urlType 0) or a video (urlType 1) with its cover.
 */
public class Banner {
    public String poiName;
    private String bannerName;
    private String bannerUrl;
    private String bannerVpUrl;
    private int playTime;
    private int urlType;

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

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}

/*
 * Holds one advert: the picture to show and a link whose meaning depends on linkType; all three
 * fields are read-only here.
 */
package com.landaria.app.mine.beans;

/**
 * 广告位：图片与跳转（linkType "url" 或 "goods"）
 */
public class AdvertsData {
    private String picture;
    private String linkType;
    private String link;

    public String getPicture() {
        return picture;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }
}

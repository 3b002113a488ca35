/*
 * A plain holder for one selected footprint post: its id, the author's id, name and picture, the
 * post's picture, text and time, the liulan and huifu strings, a tag list and a quality flag.
 * Every field is private with a getter and setter and no checks, so any value, null included, is
 * stored as given.
 */
package com.landaria.app.homepage.model;

import java.util.List;

/**
 * 精选足迹条目
 */
public class Chioice {

    private String id;
    private String userId;
    private String userName;
    private String userPic;
    private String pic;
    private String text;
    private String time;
    private String liulan;
    private String huifu;
    /**
     * getTag returns this list itself, not a copy, so changes made through it change the post, and
     * it may be null.
     */
    private List<String> tag;
    private boolean quality;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLiulan() {
        return liulan;
    }

    public void setLiulan(String liulan) {
        this.liulan = liulan;
    }

    public String getHuifu() {
        return huifu;
    }

    public void setHuifu(String huifu) {
        this.huifu = huifu;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public boolean isQuality() {
        return quality;
    }

    public void setQuality(boolean quality) {
        this.quality = quality;
    }
}

/*
 * Carries one travel note's details: author, text, cover and pictures, tags, times, place, and the
 * counters and flags for reads, comments, likes and collections. It is both Serializable and
 * Parcelable, and the Parcelable side delegates entirely to Java serialization, so writeToParcel
 * and CREATOR must stay paired and every stored field type must stay serializable. nickName is
 * reachable through two getter and setter pairs that share that one field.
 */
package com.landaria.app.destination.ugc.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.landaria.app.destination.poi.model.CommonStatistics;
import java.io.Serializable;
import java.util.List;

/**
 * 足迹（游记）详情
 */
public class FootPrintDetailsBean implements Serializable, Parcelable, com.landaria.app.message.model.IMsgMdlInfo {

    private String id;
    private String userId;
    private String title;
    private String content;
    private String cover;
    private List<String> pictures;
    private List<TagsBean> tags;
    /**
     * These are boxed Longs, so the three time fields can be null; unboxing a missing one into a
     * long throws NullPointerException.
     */
    private Long deltaTime;
    private Long createdTime;
    private Long departureTime;
    /**
     * days and consumption are kept as strings, not numbers, so a caller doing arithmetic on them
     * has to parse them first.
     */
    private String days;
    private String consumption;
    private List<String> playmate;
    private String address;
    private String city;
    /**
     * recommend and quality are plain booleans and are false when never set.
     */
    private boolean recommend;
    private boolean quality;
    /**
     * The counters are 0 when never set; nothing here keeps them in step with loving or
     * collecting.
     */
    private int readCount;
    private int commentCount;
    private int likeCount;
    private int collectCount;
    private boolean loving;
    private boolean collecting;
    private String userAvatar;
    private String nickName;
    /**
     * This object is part of the serialized form too, so its type has to be serializable for
     * writeToParcel to succeed.
     */
    private CommonStatistics browseAndCommentNumBean;
    /**
     * LocationBean marks destination transient, so after a parcel round trip the location keeps
     * lat and lon but destination comes back null.
     */
    private LocationBean location;

    /**
     * Rebuilds the note by reading back the object that writeToParcel serialized; the cast assumes
     * that slot holds a FootPrintDetailsBean and throws ClassCastException otherwise.
     */
    public static final Creator<FootPrintDetailsBean> CREATOR = new Creator<FootPrintDetailsBean>() {
        @Override
        public FootPrintDetailsBean createFromParcel(Parcel in) {
            return (FootPrintDetailsBean) in.readSerializable();
        }

        @Override
        public FootPrintDetailsBean[] newArray(int size) {
            return new FootPrintDetailsBean[size];
        }
    };

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** The note travels between screens whole, as its serialized form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Needs every non-transient field, including nested lists and beans, to be serializable;
        // if one is not, this call throws a runtime exception.
        dest.writeSerializable(this);
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public Long getDeltaTime() {
        return deltaTime;
    }

    public void setDeltaTime(Long deltaTime) {
        this.deltaTime = deltaTime;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(Long departureTime) {
        this.departureTime = departureTime;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public List<String> getPlaymate() {
        return playmate;
    }

    public void setPlaymate(List<String> playmate) {
        this.playmate = playmate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public boolean isQuality() {
        return quality;
    }

    public void setQuality(boolean quality) {
        this.quality = quality;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public boolean isLoving() {
        return loving;
    }

    public void setLoving(boolean loving) {
        this.loving = loving;
    }

    public boolean isCollecting() {
        return collecting;
    }

    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** The author's nick name as the home page and the search set it (same field). */
    public String getUserNickName() {
        return nickName;
    }

    /**
     * Writes the same nickName field as setNickName, so the last call through either pair wins.
     */
    public void setUserNickName(String nickName) {
        this.nickName = nickName;
    }

    public CommonStatistics getBrowseAndCommentNumBean() {
        return browseAndCommentNumBean;
    }

    public void setBrowseAndCommentNumBean(CommonStatistics browseAndCommentNumBean) {
        this.browseAndCommentNumBean = browseAndCommentNumBean;
    }

    /**
     * Tag of a note, with public name and id fields; id has no accessor and can only be read as a
     * field. It is Serializable so it survives the parcel path above.
     */
    public static class TagsBean implements Serializable, com.landaria.app.destination.poi.model.CommonTag {
        public String name;
        public String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Carries one comment: its ids, the author's id, nickname and avatar, the text, a float score, a
 * picture list, two Long times, a love count with two flags, and keyId. It crosses components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same 14 values in the same
 * order, with the two times going through writeValue/readValue and the booleans written as 1/0
 * ints.
 */
package com.landaria.app.destination.ugc.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 评论详情
 */
public class CommentInfoBean implements Parcelable {

    private String id;
    private String commentId;
    private String userId;
    private String nickName;
    private String avatar;
    private String content;
    private float score;
    private List<String> picture;
    /**
     * Boxed, so it can be null, and writeValue/readValue carry that null through the parcel.
     * deltaTime works the same way.
     */
    private Long createdTime;
    private Long deltaTime;
    private int loves;
    private boolean loving;
    private boolean currentLoved;
    /** Id of what the comment is about (a POI, a hotel, ...). */
    private String keyId;

    public String getId() {
        return id;
    }

    /**
     * keyId has no setter in this class. The Parcel constructor is the only code here that assigns
     * it.
     */
    public String getKeyId() {
        return keyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getDeltaTime() {
        return deltaTime;
    }

    public void setDeltaTime(Long deltaTime) {
        this.deltaTime = deltaTime;
    }

    public int getLoves() {
        return loves;
    }

    public void setLoves(int loves) {
        this.loves = loves;
    }

    public boolean isLoving() {
        return loving;
    }

    public void setLoving(boolean loving) {
        this.loving = loving;
    }

    public boolean isCurrentLoved() {
        return currentLoved;
    }

    public void setCurrentLoved(boolean currentLoved) {
        this.currentLoved = currentLoved;
    }

    public CommentInfoBean() {
    }

    protected CommentInfoBean(Parcel in) {
        id = in.readString();
        commentId = in.readString();
        userId = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        content = in.readString();
        score = in.readFloat();
        // createStringArrayList returns null when writeStringList wrote null, so an absent picture
        // list stays null.
        picture = in.createStringArrayList();
        // readValue returns the Long written by writeValue, or null, so the cast matches what was
        // written.
        createdTime = (Long) in.readValue(Long.class.getClassLoader());
        deltaTime = (Long) in.readValue(Long.class.getClassLoader());
        loves = in.readInt();
        // Only 1 reads back as true, matching the 1/0 that writeToParcel writes for loving and
        // currentLoved.
        loving = in.readInt() == 1;
        currentLoved = in.readInt() == 1;
        keyId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor exactly, with keyId last in both.
        dest.writeString(id);
        dest.writeString(commentId);
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(content);
        dest.writeFloat(score);
        dest.writeStringList(picture);
        dest.writeValue(createdTime);
        dest.writeValue(deltaTime);
        dest.writeInt(loves);
        dest.writeInt(loving ? 1 : 0);
        dest.writeInt(currentLoved ? 1 : 0);
        dest.writeString(keyId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds a CommentInfoBean from
     * a parcel, so it must stay public, static and named this way.
     */
    public static final Creator<CommentInfoBean> CREATOR = new Creator<CommentInfoBean>() {
        @Override
        public CommentInfoBean createFromParcel(Parcel in) {
            return new CommentInfoBean(in);
        }

        @Override
        public CommentInfoBean[] newArray(int size) {
            return new CommentInfoBean[size];
        }
    };
}

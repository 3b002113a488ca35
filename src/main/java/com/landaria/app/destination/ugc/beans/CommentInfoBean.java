package com.landaria.app.destination.ugc.beans;

import java.util.List;

/**
 * 评论详情
 */
public class CommentInfoBean {

    private String id;
    private String commentId;
    private String userId;
    private String nickName;
    private String avatar;
    private String content;
    private float score;
    private List<String> picture;
    private Long createdTime;
    private Long deltaTime;
    private int loves;
    private boolean loving;
    private boolean isCurrentLoved;

    public String getId() {
        return id;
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
        return isCurrentLoved;
    }

    public void setCurrentLoved(boolean isCurrentLoved) {
        this.isCurrentLoved = isCurrentLoved;
    }
}

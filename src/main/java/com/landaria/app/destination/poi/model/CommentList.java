/*
 * Plain data holder for a comment: its text, score, picture URLs, author, age and like state, with
 * one getter and one setter per field and no checks. Any field never set stays null, 0 or false.
 */
package com.landaria.app.destination.poi.model;

import java.util.List;

/**
 * 评论（旧接口）：内容、评分、图片，作者头像昵称，点赞
 */
public class CommentList {

    private String commentId;
    private String content;
    private int score;
    private String userId;
    private long deltaTime;
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<String> picture;
    private String avatar;
    private String nickName;
    /**
     * loving and loves are independent; setting one never updates the other.
     */
    private boolean loving;
    private int loves;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getDeltaTime() {
        return deltaTime;
    }

    public void setDeltaTime(long deltaTime) {
        this.deltaTime = deltaTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's change alters this comment.
     */
    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isLoving() {
        return loving;
    }

    public void setLoving(boolean loving) {
        this.loving = loving;
    }

    public int getLoves() {
        return loves;
    }

    public void setLoves(int loves) {
        this.loves = loves;
    }
}

/*
 * Data holder for a point of interest's counters, flags, overall comment score and a list of
 * score-distribution entries. Every field is a plain getter/setter pair except the comment score.
 * The score is stored as the raw string it was set with and is only turned into a number when
 * read.
 */
package com.landaria.app.destination.poi.model;

import android.text.TextUtils;

import java.util.List;

public class PoiStateBean {

    private int collects;

    /**
     * Stores the caller's list reference as given; stays null until setCommentScoreDis is called.
     */
    private List<CommentScoreDisBean> commentScoreDis;

    private int comments;

    /**
     * Kept as text so an absent or empty score can still be stored; getCommentsScore converts it
     * on each call.
     */
    private String commentsScore;

    private int loves;

    private String objectId;

    private int reads;

    private int shares;

    private boolean collecting;

    private boolean hot;

    private boolean loving;

    public int getCollects() {
        return collects;
    }

    public List<CommentScoreDisBean> getCommentScoreDis() {
        return commentScoreDis;
    }

    public int getComments() {
        return comments;
    }

    /**
     * Null or empty maps to "0", so an unset score reads as 0.0, and "4.5" reads as 4.5. Any other
     * non-numeric text makes Float.valueOf throw NumberFormatException.
     */
    public Float getCommentsScore() {
        return Float.valueOf(TextUtils.isEmpty(commentsScore)?"0":commentsScore);
    }

    public int getLoves() {
        return loves;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getReads() {
        return reads;
    }

    public int getShares() {
        return shares;
    }

    public boolean isCollecting() {
        return collecting;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isLoving() {
        return loving;
    }

    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public void setCommentScoreDis(List<CommentScoreDisBean> commentScoreDis) {
        this.commentScoreDis = commentScoreDis;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCommentsScore(String commentsScore) {
        this.commentsScore = commentsScore;

    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setLoves(int loves) {
        this.loves = loves;
    }

    public void setLoving(boolean loving) {
        this.loving = loving;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setReads(int reads) {
        this.reads = reads;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    /**
     * One score-distribution entry: a score held as text, paired with the int n. Unlike the outer
     * score, no conversion is applied here.
     */
    public static class CommentScoreDisBean {

        private int n;
        private String score;

        public int getN() {
            return n;
        }

        public String getScore() {
            return score;
        }

        public void setN(int n) {
            this.n = n;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}

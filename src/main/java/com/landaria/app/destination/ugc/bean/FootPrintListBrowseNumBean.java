/*
 * Holds the same engagement figures as CommentLovesBean: counts of loves, comments, shares, reads
 * and collects, an optional comment score, and the loving, collecting and hot flags. It declares
 * the CommentScoreDisBean type for the score distribution list. CommentLovesBean also uses this
 * type, which makes it the shared element type for both beans.
 */
package com.landaria.app.destination.ugc.bean;

import java.util.List;

public class FootPrintListBrowseNumBean {

    private String objectId;
    private int loves;
    private int comments;
    /**
     * Stays null when absent; unboxing it without a check throws.
     */
    private Integer commentsScore;
    private int shares;
    private int reads;
    private int collects;
    private boolean loving;
    private boolean collecting;
    private boolean hot;
    /**
     * May be null if never set; callers iterating it should check first.
     */
    private List<CommentScoreDisBean> commentScoreDis;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getLoves() {
        return loves;
    }

    public void setLoves(int loves) {
        this.loves = loves;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public Integer getCommentsScore() {
        return commentsScore;
    }

    public void setCommentsScore(Integer commentsScore) {
        this.commentsScore = commentsScore;
    }

    public int getShares() {
        return shares;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public int getReads() {
        return reads;
    }

    public void setReads(int reads) {
        this.reads = reads;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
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

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public List<CommentScoreDisBean> getCommentScoreDis() {
        return commentScoreDis;
    }

    public void setCommentScoreDis(List<CommentScoreDisBean> commentScoreDis) {
        this.commentScoreDis = commentScoreDis;
    }

    /**
     * Referenced from both this bean and CommentLovesBean.
     */
    public static class CommentScoreDisBean {

        private int score;
        private int n;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getN() {
            return n;
        }

        public void setN(int n) {
            this.n = n;
        }
    }
}

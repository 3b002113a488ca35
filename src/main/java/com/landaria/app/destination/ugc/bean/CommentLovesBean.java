/*
 * Holds engagement figures for one object: counts of loves, comments, shares, reads and collects;
 * an optional comment score; and the flags loving, collecting and hot. Its score distribution list
 * is typed with FootPrintListBrowseNumBean's nested CommentScoreDisBean, not the nested class
 * declared here. Those two nested classes are distinct types, so their lists are not
 * interchangeable.
 */
package com.landaria.app.destination.ugc.bean;

import java.util.List;

public class CommentLovesBean {

    private String objectId;
    private int loves;
    private int comments;
    /**
     * Boxed so that it can stay null when no score is set. Assigning it to an int while it is null
     * throws a NullPointerException.
     */
    private Integer commentsScore;
    private int shares;
    private int reads;
    private int collects;
    private boolean loving;
    private boolean collecting;
    private boolean hot;
    /**
     * Element type comes from FootPrintListBrowseNumBean, matching that bean's list so values can
     * be copied across directly.
     */
    private List<FootPrintListBrowseNumBean.CommentScoreDisBean> commentScoreDis;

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

    public List<FootPrintListBrowseNumBean.CommentScoreDisBean> getCommentScoreDis() {
        return commentScoreDis;
    }

    public void setCommentScoreDis(List<FootPrintListBrowseNumBean.CommentScoreDisBean> commentScoreDis) {
        this.commentScoreDis = commentScoreDis;
    }

    /**
     * Not referenced by this class's own list field.
     */
    public static class CommentScoreDisBean {

        private int score;
        /**
         * Kept paired with score, one entry per score value in a distribution list.
         */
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

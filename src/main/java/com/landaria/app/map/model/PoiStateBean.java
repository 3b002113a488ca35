package com.landaria.app.map.model;

import java.util.List;

/**
 * Counters and flags for one item keyed by objectId. This variant holds the score as a nullable
 * Float, not as text.
 */
public class PoiStateBean {

    private int collects;

    private List<CommentScoreDisBean> commentScoreDis;

    private int comments;

    private Float commentsScore;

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
     * Returns null when no score was set. Unboxing it to a float would then throw
     * NullPointerException.
     */
    public Float getCommentsScore() {
        return commentsScore;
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

    public void setCommentsScore(Float commentsScore) {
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
     * One entry of the score distribution. Score is kept as text.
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

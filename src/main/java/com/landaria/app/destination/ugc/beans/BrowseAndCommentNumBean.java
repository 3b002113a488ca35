/*
 * Carries a point's counters, flags, overall and per-category comment scores, and a
 * score-distribution list, and can be passed through an Android Parcel or Java serialization.
 * writeToParcel and the Parcel constructor form a pair that must stay in step. They write and read
 * the same fields in one fixed order, which differs from the field declaration order. CREATOR is
 * what the framework uses to rebuild instances, including the nested CommentScoreDisBean entries
 * inside the list.
 */
package com.landaria.app.destination.ugc.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BrowseAndCommentNumBean implements Parcelable , Serializable {

    private int collects;
    private String commentsScore;
    private int comments;
    private String commentsHealthScore;
    private int shares;
    private boolean hot;
    private boolean loving;
    private String objectId;
    private int loves;
    private boolean collecting;
    private String commentsServiceScore;
    private String commentsLocScore;
    private int reads;
    private String commentsFacilityScore;
    /**
     * Nested entries are parcelled with their own CREATOR, so the element type must stay
     * CommentScoreDisBean.
     */
    private List<CommentScoreDisBean> commentScoreDis;

    public int getCollects() {
        return collects;
    }

    public String getCommentsScore() {
        return commentsScore;
    }

    public int getComments() {
        return comments;
    }

    public String getCommentsHealthScore() {
        return commentsHealthScore;
    }

    public int getShares() {
        return shares;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isLoving() {
        return loving;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getLoves() {
        return loves;
    }

    public boolean isCollecting() {
        return collecting;
    }

    public String getCommentsServiceScore() {
        return commentsServiceScore;
    }

    public String getCommentsLocScore() {
        return commentsLocScore;
    }

    public int getReads() {
        return reads;
    }

    public String getCommentsFacilityScore() {
        return commentsFacilityScore;
    }

    public List<CommentScoreDisBean> getCommentScoreDis() {
        return commentScoreDis;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public void setCommentsScore(String commentsScore) {
        this.commentsScore = commentsScore;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCommentsHealthScore(String commentsHealthScore) {
        this.commentsHealthScore = commentsHealthScore;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setLoving(boolean loving) {
        this.loving = loving;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setLoves(int loves) {
        this.loves = loves;
    }

    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    public void setCommentsServiceScore(String commentsServiceScore) {
        this.commentsServiceScore = commentsServiceScore;
    }

    public void setCommentsLocScore(String commentsLocScore) {
        this.commentsLocScore = commentsLocScore;
    }

    public void setReads(int reads) {
        this.reads = reads;
    }

    public void setCommentsFacilityScore(String commentsFacilityScore) {
        this.commentsFacilityScore = commentsFacilityScore;
    }

    public void setCommentScoreDis(List<CommentScoreDisBean> commentScoreDis) {
        this.commentScoreDis = commentScoreDis;
    }

    /**
     * Distribution entry whose score is an int here, unlike the string score in the PoiStateBean
     * entries. It is parcelled as two ints.
     */
    public static class CommentScoreDisBean implements Parcelable, Serializable {

        private int score;
        private int n;

        public int getN() {
            return n;
        }

        public int getScore() {
            return score;
        }

        public void setN(int n) {
            this.n = n;
        }

        public void setScore(int score) {
            this.score = score;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order score then n must match the Parcel constructor below; swapping either side
            // silently exchanges the two values.
            dest.writeInt(this.score);
            dest.writeInt(this.n);
        }

        public CommentScoreDisBean() {
        }

        /**
         * Reads in the same order writeToParcel wrote: score, then n.
         */
        protected CommentScoreDisBean(Parcel in) {
            this.score = in.readInt();
            this.n = in.readInt();
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild each list element.
         */
        public static final Creator<CommentScoreDisBean> CREATOR = new Creator<CommentScoreDisBean>() {
            @Override
            public CommentScoreDisBean createFromParcel(Parcel source) {
                return new CommentScoreDisBean(source);
            }

            @Override
            public CommentScoreDisBean[] newArray(int size) {
                return new CommentScoreDisBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write must have a matching read at the same position in the Parcel constructor. Adding
     * a field means adding it to both at the same point, or every later value is read from the
     * wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.objectId);
        dest.writeInt(this.loves);
        dest.writeInt(this.comments);
        dest.writeInt(this.collects);
        dest.writeString(this.commentsScore);
        dest.writeInt(this.shares);
        dest.writeInt(this.reads);
        // Parcel has no boolean write here, so each flag goes out as one byte, 1 for true and 0
        // for false.
        dest.writeByte(this.loving ? (byte) 1 : (byte) 0);
        dest.writeByte(this.collecting ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
        dest.writeString(this.commentsHealthScore);
        dest.writeString(this.commentsLocScore);
        dest.writeString(this.commentsFacilityScore);
        dest.writeString(this.commentsServiceScore);
        // writeTypedList writes a count and then each element through its writeToParcel. A null
        // list is recorded so that it reads back as null rather than empty.
        dest.writeTypedList(this.commentScoreDis);
    }

    public BrowseAndCommentNumBean() {
    }

    /**
     * Mirrors writeToParcel field for field, in the same order.
     */
    protected BrowseAndCommentNumBean(Parcel in) {
        this.objectId = in.readString();
        this.loves = in.readInt();
        this.comments = in.readInt();
        this.collects = in.readInt();
        this.commentsScore = in.readString();
        this.shares = in.readInt();
        this.reads = in.readInt();
        // Any nonzero byte becomes true, so the 1/0 written above round-trips exactly.
        this.loving = in.readByte() != 0;
        this.collecting = in.readByte() != 0;
        this.hot = in.readByte() != 0;
        this.commentsHealthScore = in.readString();
        this.commentsLocScore = in.readString();
        this.commentsFacilityScore = in.readString();
        this.commentsServiceScore = in.readString();
        // Rebuilds the list through the nested CREATOR; a list written as null comes back null.
        this.commentScoreDis = in.createTypedArrayList(CommentScoreDisBean.CREATOR);
    }

    /**
     * The Parcelable contract requires this public static field; the framework looks it up to
     * recreate the bean from a Parcel.
     */
    public static final Creator<BrowseAndCommentNumBean> CREATOR = new Creator<BrowseAndCommentNumBean>() {
        @Override
        public BrowseAndCommentNumBean createFromParcel(Parcel source) {
            return new BrowseAndCommentNumBean(source);
        }

        @Override
        public BrowseAndCommentNumBean[] newArray(int size) {
            return new BrowseAndCommentNumBean[size];
        }
    };
}

/*
 * Holds the counts, flags and scores for one object (loves, collects, reads, shares, comments, the
 * average score and its distribution). It can be filled from JSON by Gson and also passed through
 * Android parcels. writeToParcel and the Parcel constructor move the fields in one fixed order
 * that both sides must keep, and CREATOR rebuilds instances from a parcel.
 */
package com.landaria.app.destination.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 统计信息：点赞，收藏等
 */
public class CommonStatistics implements Parcelable, Serializable {
    /**
     * Filled from the JSON key objectId.
     */
    @SerializedName("objectId")
    public String poiID;

    /**
     * 喜爱人数
     */
    public int loves;

    /**
     * POI被收藏次数
     */
    public int collects;

    /**
     * POI被浏览次数
     */
    public int reads;

    /**
     * POI被分享次数
     */
    public int shares;

    /**
     * 评论次数
     */
    public int comments;

    /**
     * 点评平均分
     */
    public Double commentsScore;

    /**
     * 评论分数分布
     */
    public List<CommonCommentScore> commentScoreDis;



    /**
     * 是否热门
     */
    public boolean hot;

    /**
     * 当前用户是否已经喜爱
     */
    public boolean loving;

    /**
     * 当前用户是否已经收藏
     */
    public boolean collecting;

    /**
     * POI健康评分
     */
    public String commentsHealthScore;

    /**
     * POI地理位置评分
     */
    public String commentsLocScore;

    /**
     * POI设施评分
     */
    public String commentsFacilityScore;

    /**
     * POI服务评分
     */
    public String commentsServiceScore;

    /**
     * Covers every declared field. The distribution list prints through each element's own
     * toString.
     */
    @Override
    public String toString()
    {
        return "CommonStatistics{" +
                "poiID='" + poiID + '\'' +
                ", loves=" + loves +
                ", collects=" + collects +
                ", reads=" + reads +
                ", shares=" + shares +
                ", comments=" + comments +
                ", commentsScore=" + commentsScore +
                ", commentScoreDis=" + commentScoreDis +
                ", hot=" + hot +
                ", loving=" + loving +
                ", collecting=" + collecting +
                ", commentsHealthScore='" + commentsHealthScore + '\'' +
                ", commentsLocScore='" + commentsLocScore + '\'' +
                ", commentsFacilityScore='" + commentsFacilityScore + '\'' +
                ", commentsServiceScore='" + commentsServiceScore + '\'' +
                '}';
    }

    public CommonStatistics()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.poiID);
        dest.writeInt(this.loves);
        dest.writeInt(this.collects);
        dest.writeInt(this.reads);
        dest.writeInt(this.shares);
        dest.writeInt(this.comments);
        // commentsScore is written as a value, so a null score survives parceling and reads back
        // as null.
        dest.writeValue(this.commentsScore);
        // CommonCommentScore is not Parcelable, so writeList stores each entry as a Serializable
        // value. The reader must use readList to match.
        dest.writeList(this.commentScoreDis);
        // Each boolean goes as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.loving ? (byte) 1 : (byte) 0);
        dest.writeByte(this.collecting ? (byte) 1 : (byte) 0);
        // The four sub-scores are strings and may be null; writeString keeps a null as null.
        dest.writeString(this.commentsHealthScore);
        dest.writeString(this.commentsLocScore);
        dest.writeString(this.commentsFacilityScore);
        dest.writeString(this.commentsServiceScore);
    }

    protected CommonStatistics(Parcel in)
    {
        this.poiID = in.readString();
        this.loves = in.readInt();
        this.collects = in.readInt();
        this.reads = in.readInt();
        this.shares = in.readInt();
        this.comments = in.readInt();
        // readValue gives back either null or a Double, matching the writeValue call, so the cast
        // holds.
        this.commentsScore = (Double) in.readValue(Double.class.getClassLoader());
        // The list is created before readList fills it, so commentScoreDis is never null after
        // unparceling, even if it was null when written.
        this.commentScoreDis = new ArrayList<CommonCommentScore>();
        in.readList(this.commentScoreDis, CommonCommentScore.class.getClassLoader());
        this.hot = in.readByte() != 0;
        this.loving = in.readByte() != 0;
        this.collecting = in.readByte() != 0;
        this.commentsHealthScore = in.readString();
        this.commentsLocScore = in.readString();
        this.commentsFacilityScore = in.readString();
        this.commentsServiceScore = in.readString();
    }

    public static final Creator<CommonStatistics> CREATOR = new Creator<CommonStatistics>() {
        @Override
        public CommonStatistics createFromParcel(Parcel source)
        {
            return new CommonStatistics(source);
        }

        @Override
        public CommonStatistics[] newArray(int size)
        {
            return new CommonStatistics[size];
        }
    };
}

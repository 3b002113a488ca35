/*
 * Carries one comment (text, score and photo list) and lets it move between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor move the same seven fields in the same
 * order, and CREATOR rebuilds instances from a parcel. The statistics and user info fields are set
 * later by CommonCommentWrappedData.
 */
package com.landaria.app.destination.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landaria.app.base.BaseModel;
import com.landaria.app.mine.beans.UserInfoBean;

import java.util.ArrayList;

public class CommonComment extends BaseModel implements Parcelable {
    public String id;

    public String keyId;

    public String userId;

    public String content;

    /**
     * 综合评分
     */
    public int score;

    /**
     * 照片列表
     */
    public ArrayList<String> picture;

    /**
     * Left out of toString. fillCommentLikeList sets it from a map looked up by this comment's id.
     */
    public CommonStatistics commentState;
    /**
     * Never written to the parcel, so a copy rebuilt through CREATOR has userInfo null and must be
     * filled again.
     */
    public UserInfoBean userInfo;

    @Override
    public String toString()
    {
        return "CommonComment{" +
                "id='" + id + '\'' +
                ", keyId='" + keyId + '\'' +
                ", userId='" + userId + '\'' +
                ", content='" + content + '\'' +
                ", score=" + score +
                ", picture=" + picture +
                '}';
    }

    public CommonComment()
    {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field in only one of the two methods shifts every later read.
     */
    protected CommonComment(Parcel in)
    {
        id = in.readString();
        keyId = in.readString();
        userId = in.readString();
        content = in.readString();
        score = in.readInt();
        picture = in.createStringArrayList();
        commentState = in.readParcelable(CommonStatistics.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(id);
        dest.writeString(keyId);
        dest.writeString(userId);
        dest.writeString(content);
        dest.writeInt(score);
        dest.writeStringList(picture);
        dest.writeParcelable(commentState, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<CommonComment> CREATOR = new Creator<CommonComment>() {
        @Override
        public CommonComment createFromParcel(Parcel in)
        {
            return new CommonComment(in);
        }

        @Override
        public CommonComment[] newArray(int size)
        {
            return new CommonComment[size];
        }
    };
}

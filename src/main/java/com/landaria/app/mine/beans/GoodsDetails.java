/*
 * Points mall item that can be passed between Android components as a Parcelable. writeToParcel
 * writes the five fields, and CREATOR rebuilds an item through the Parcel constructor, which reads
 * them back.
 */
package com.landaria.app.mine.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分商城商品
 */
public class GoodsDetails implements Parcelable {
    private String id;
    private String name;
    private int score;
    private String surfacePicture;
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public String getSurfacePicture() {
        return surfacePicture;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, name, score, picture,
     * description. Adding or reordering a field in only one of the two places shifts every later
     * value, for example putting the description into the picture.
     */
    protected GoodsDetails(Parcel in) {
        id = in.readString();
        name = in.readString();
        score = in.readInt();
        surfacePicture = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(score);
        dest.writeString(surfacePicture);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsDetails> CREATOR = new Creator<GoodsDetails>() {
        @Override
        public GoodsDetails createFromParcel(Parcel in) {
            return new GoodsDetails(in);
        }

        @Override
        public GoodsDetails[] newArray(int size) {
            return new GoodsDetails[size];
        }
    };
}

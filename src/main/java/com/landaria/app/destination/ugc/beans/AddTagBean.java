/*
 * Carries a tag entry (cwId, tagName, content) that can be passed through a Parcel. writeToParcel
 * writes the int first and then the two strings, and the private Parcel constructor reads them
 * back in the same order. CREATOR is the static hook Android uses to rebuild instances and arrays.
 */
package com.landaria.app.destination.ugc.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class AddTagBean implements Parcelable{

    private int cwId;
    private String tagName;
    private String content;

    public int getCwId() {
        return cwId;
    }

    public void setCwId(int cwId) {
        this.cwId = cwId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AddTagBean(){}



    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in AddTagBean(Parcel); reordering either side
        // mixes up tagName and content.
        dest.writeInt(this.cwId);
        dest.writeString(this.tagName);
        dest.writeString(this.content);
    }

    /**
     * Reads the fields back in the same order that writeToParcel wrote them.
     */
    private AddTagBean(Parcel in) {
        this.cwId = in.readInt();
        this.tagName = in.readString();
        this.content = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public static final and
     * named CREATOR.
     */
    public static final Creator<AddTagBean> CREATOR = new Creator<AddTagBean>() {
        @Override
        public AddTagBean createFromParcel(Parcel source) {return new AddTagBean(source);}

        @Override
        public AddTagBean[] newArray(int size) {return new AddTagBean[size];}
    };
}

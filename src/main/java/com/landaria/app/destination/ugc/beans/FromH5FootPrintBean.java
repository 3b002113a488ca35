/*
 * Moves a note's title, HTML body and cover path between components as a Parcelable, written and
 * read field by field.
 */
package com.landaria.app.destination.ugc.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A travel note as the editor page hands it over: title, HTML body and cover picture path.
 */
public class FromH5FootPrintBean implements Parcelable {
    private String title;
    private String content;
    private String cover;

    /**
     * Empty constructor for building the bean and filling it through the setters.
     */
    public FromH5FootPrintBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes (title, content, cover); changing one order
     * without the other swaps the values.
     */
    protected FromH5FootPrintBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        cover = in.readString();
    }

    public static final Creator<FromH5FootPrintBean> CREATOR = new Creator<FromH5FootPrintBean>() {
        @Override
        public FromH5FootPrintBean createFromParcel(Parcel in) {
            return new FromH5FootPrintBean(in);
        }

        @Override
        public FromH5FootPrintBean[] newArray(int size) {
            return new FromH5FootPrintBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: Parcel writes them as null and readString returns null.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(cover);
    }
}

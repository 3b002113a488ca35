/*
 * A poi tag that holds only a name. It can be passed between components as a Parcelable or a
 * Serializable, and it also implements CommonTag.
 */
package com.landaria.app.destination.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 景点标签
 */
public class PoiTag implements Parcelable, Serializable, CommonTag {
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only name is written, so the Parcel constructor reads exactly one string. A new field
        // needs a matching write here and a read there.
        dest.writeString(this.name);
    }

    public PoiTag() {
    }

    protected PoiTag(Parcel in) {
        this.name = in.readString();
    }

    public static final Creator<PoiTag> CREATOR = new Creator<PoiTag>() {
        @Override
        public PoiTag createFromParcel(Parcel source) {
            return new PoiTag(source);
        }

        @Override
        public PoiTag[] newArray(int size) {
            return new PoiTag[size];
        }
    };
}

/*
 * Carries one country calling code entry between Android components as a Parcelable. The parcel
 * constructor and writeToParcel read and write code, name, pinyin and tag in the same order, and
 * the format depends on that order.
 */
package com.landaria.app.login.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 国际区号：名称、区号、拼音和分组字母（A–Z 或 "#"）
 */
public class CountryCodeBean implements Parcelable {
    private String code;
    private String name;
    private String pinyin;
    private String tag;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The reads must follow the exact order that writeToParcel writes; swapping two reads would
     * silently swap the values, since all four are strings.
     */
    protected CountryCodeBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        pinyin = in.readString();
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(pinyin);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel.
     */
    public static final Creator<CountryCodeBean> CREATOR = new Creator<CountryCodeBean>() {
        @Override
        public CountryCodeBean createFromParcel(Parcel in) {
            return new CountryCodeBean(in);
        }

        @Override
        public CountryCodeBean[] newArray(int size) {
            return new CountryCodeBean[size];
        }
    };
}

/*
 * Describes a language as a name, a code, a pinyin spelling, an optional group tag and a local
 * name. It can travel in a Parcel or be serialized. The Parcel constructor reads the same five
 * strings in the order writeToParcel writes them. getTag falls back to the first letter of the
 * pinyin when no tag was set.
 */
package com.landaria.app.tools.phototranslate.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 翻译语言
 */
public class Language implements Serializable, Parcelable {

    private String name;
    private String code;
    private String pinyin;
    private String tag;
    private String nameLocal;

    /**
     * Every field stays null until a setter runs.
     */
    public Language() {
    }

    /**
     * Leaves the tag unset, so getTag derives it from the pinyin.
     */
    public Language(String code, String name, String nameLocal, String pinyin) {
        this.code = code;
        this.name = name;
        this.nameLocal = nameLocal;
        this.pinyin = pinyin;
    }

    /**
     * The reads must keep the order of writeToParcel (name, code, pinyin, tag, nameLocal); any
     * change to one order must be made in the other.
     */
    protected Language(Parcel in) {
        name = in.readString();
        code = in.readString();
        pinyin = in.readString();
        tag = in.readString();
        nameLocal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw tag field, not getTag, so a tag derived from the pinyin is not stored and
        // is derived again after unparcelling.
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(pinyin);
        dest.writeString(tag);
        dest.writeString(nameLocal);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel in) {
            return new Language(in);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * 列表分组用的首字母：没有给出时取拼音的首字母
     */
    public String getTag() {
        // Example: pinyin "yingyu" with no tag gives "Y". A set tag wins, even an empty one. With
        // no tag and no pinyin the result is null.
        if (tag == null && pinyin != null && !pinyin.isEmpty()) {
            return pinyin.substring(0, 1).toUpperCase();
        }
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

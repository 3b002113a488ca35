/*
 * Carries a user value and an area code as a Parcelable, so it can travel between Android
 * components.
 */
package com.landaria.app.login.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonUserRequestParam implements Parcelable {

    public String user;

    public String areaCode;

    public CommonUserRequestParam() {
    }

    /**
     * Reads fields in the same order that writeToParcel writes them; changing one order without
     * the other would swap user and areaCode.
     */
    protected CommonUserRequestParam(Parcel in) {
        user = in.readString();
        areaCode = in.readString();
    }

    public static final Creator<CommonUserRequestParam> CREATOR = new Creator<CommonUserRequestParam>() {
        @Override
        public CommonUserRequestParam createFromParcel(Parcel in) {
            return new CommonUserRequestParam(in);
        }

        @Override
        public CommonUserRequestParam[] newArray(int size) {
            return new CommonUserRequestParam[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(user);
        dest.writeString(areaCode);
    }

    @Override
    public String toString() {
        return "CommonUserRequestParam{" +
                ", user='" + user + '\'' +
                ", areaCode='" + areaCode + '\'' +
                '}';
    }
}

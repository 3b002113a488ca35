/*
 * Holds a picture's path and name and copies both through a Parcel, path first.
 * RoomDetail.getFirstPicture returns the path of the first picture.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomPicture implements Parcelable {
    public String path;
    public String picName;

    @Override
    public String toString() {
        return "RoomPicture{" +
                "path='" + path + '\'' +
                ", picName='" + picName + '\'' +
                '}';
    }

    /**
     * Must read path and then picName, the order writeToParcel writes them, since a Parcel carries
     * no field names.
     */
    protected RoomPicture(Parcel in) {
        path = in.readString();
        picName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(picName);
    }

    public static final Creator<RoomPicture> CREATOR = new Creator<RoomPicture>() {
        @Override
        public RoomPicture createFromParcel(Parcel in) {
            return new RoomPicture(in);
        }

        @Override
        public RoomPicture[] newArray(int size) {
            return new RoomPicture[size];
        }
    };
}

package com.landaria.app.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The unread message ids of one category.
 */
public class UnreadMessage implements Parcelable {
    public List<String> ids = new ArrayList<>();

    public UnreadMessage() {
    }

    protected UnreadMessage(Parcel in) {
        ids = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(ids);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnreadMessage> CREATOR = new Creator<UnreadMessage>() {
        @Override
        public UnreadMessage createFromParcel(Parcel in) {
            return new UnreadMessage(in);
        }

        @Override
        public UnreadMessage[] newArray(int size) {
            return new UnreadMessage[size];
        }
    };
}

/*
 * Holds the access and refresh tokens with their expiry values. Gson fills it through the
 * snake_case keys in SerializedName, and it travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order (access token, refresh
 * token, expiresIn, refreshExpiresIn), because a Parcel is read back by position.
 */
package com.landaria.core.net.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 令牌
 */
public class TokenInfo implements Parcelable {

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("access_token")
    public String accessToken;

    /**
     * Stored exactly as received; nothing shown here converts it to a time.
     */
    @SerializedName("expires_in")
    public int expiresIn;

    @SerializedName("refresh_expires_in")
    public int refreshExpiresIn;

    @Override
    public String toString() {
        return "TokenInfo{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", accessTokenExpiringTime=" + expiresIn +
                ", refreshTokenExpiringTime=" + refreshExpiresIn +
                '}';
    }

    protected TokenInfo(Parcel in) {
        accessToken = in.readString();
        refreshToken = in.readString();
        expiresIn = in.readInt();
        refreshExpiresIn = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeInt(expiresIn);
        dest.writeInt(refreshExpiresIn);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no special objects such as file descriptors are written into
        // the parcel.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<TokenInfo> CREATOR = new Creator<TokenInfo>() {
        @Override
        public TokenInfo createFromParcel(Parcel in) {
            return new TokenInfo(in);
        }

        @Override
        public TokenInfo[] newArray(int size) {
            return new TokenInfo[size];
        }
    };
}

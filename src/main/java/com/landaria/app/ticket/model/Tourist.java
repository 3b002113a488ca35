/*
 * Models one traveller or contact entry for a ticket order, mapped from JSON by Gson, with the
 * server keys psptType and psptId renamed to identityType and identityNo. It extends BaseModel and
 * is also a Parcelable. writeToParcel first lets the superclass write its data, then writes this
 * class's fields. After those it writes enabled, approved, createdTime, deltaTime, creator,
 * approver, modifier, documentHandle and documentRevision, which are not declared here and so come
 * from BaseModel. The Parcel constructor reads them back in the same sequence after super(in).
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.base.BaseModel;
import com.landaria.app.util.DisplayHelper;

public class Tourist extends BaseModel implements Parcelable {

    public String id;
    public String _key;
    public String userId;
    /**
     * 哪种角色
     */
    public int type;

    public String name;
    public String tel;
    /**
     * 证件类型
     */
    @SerializedName("psptType")
    public int identityType;

    /**
     * 证件号码
     */
    @SerializedName("psptId")
    public String identityNo;

    /**
     * 在UI上是否选中购票
     */
    public boolean selected;

    /**
     * Turns the numeric identityType into a display name through DisplayHelper; the mapping lives
     * there, not in this class.
     */
    public String getIdentityName() {
        return DisplayHelper.getIdentityNameByType(identityType);
    }

    @Override
    public String toString() {
        return "Tourist{" +
                "id='" + id + '\'' +
                ", _key='" + _key + '\'' +
                ", userId='" + userId + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", tel='" + tel + '\'' +
                ", identityType=" + identityType +
                ", identityNo='" + identityNo + '\'' +
                ", selected=" + selected +
                ", enabled=" + enabled +
                ", approved=" + approved +
                ", createdTime=" + createdTime +
                ", deltaTime=" + deltaTime +
                ", creator='" + creator + '\'' +
                ", approver='" + approver + '\'' +
                ", modifier='" + modifier + '\'' +
                ", documentHandle='" + documentHandle + '\'' +
                ", documentRevision='" + documentRevision + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data must come first, because the Parcel constructor calls super(in)
        // before it reads anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this._key);
        dest.writeString(this.userId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.tel);
        dest.writeInt(this.identityType);
        dest.writeString(this.identityNo);
        // Booleans go out as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true. The UI flag selected travels with the object too.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // These inherited fields are written again after the super call, and the reader takes them
        // from the same position, so the two blocks must stay aligned.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.approved ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createdTime);
        dest.writeLong(this.deltaTime);
        dest.writeString(this.creator);
        dest.writeString(this.approver);
        dest.writeString(this.modifier);
        dest.writeString(this.documentHandle);
        dest.writeString(this.documentRevision);
    }

    public Tourist() {
    }

    /**
     * Mirrors writeToParcel step for step: the base data via super(in), then this class's own
     * fields, then the inherited fields written at the end.
     */
    protected Tourist(Parcel in) {
        super(in);
        this.id = in.readString();
        this._key = in.readString();
        this.userId = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.tel = in.readString();
        this.identityType = in.readInt();
        this.identityNo = in.readString();
        this.selected = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        this.approved = in.readByte() != 0;
        this.createdTime = in.readLong();
        this.deltaTime = in.readLong();
        this.creator = in.readString();
        this.approver = in.readString();
        this.modifier = in.readString();
        this.documentHandle = in.readString();
        this.documentRevision = in.readString();
    }

    /**
     * Android uses this static field to rebuild Tourist objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Tourist> CREATOR = new Parcelable.Creator<Tourist>() {
        @Override
        public Tourist createFromParcel(Parcel source) {
            return new Tourist(source);
        }

        @Override
        public Tourist[] newArray(int size) {
            return new Tourist[size];
        }
    };
}

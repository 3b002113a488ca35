/*
 * Stores a purchaser's id, key, user id, type, name, phone, email and identity document on top of
 * the fields inherited from BaseModel, and passes them between components as a Parcelable. Gson
 * maps psptType and psptId to identityType and identityNo. writeToParcel and the Parcel
 * constructor each start with the BaseModel part, then handle this class's fields and the
 * inherited ones in one fixed order.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.base.BaseModel;

public class Purchaser extends BaseModel implements Parcelable {
    // 订购人 id
    public String id;
    public String _key;
    // 用户id
    public String userId;
    // 类型
    public int type;
    // 姓名
    public String name;
    // 手机号
    public String tel;
    // 邮箱
    public String email;
    // 证件类型
    @SerializedName("psptType")
    public int identityType;
    // 证件号
    @SerializedName("psptId")
    public String identityNo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseModel part goes first, matching super(in) at the head of the Parcel constructor;
        // whatever BaseModel writes must be read back before this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this._key);
        dest.writeString(this.userId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.tel);
        dest.writeString(this.email);
        dest.writeInt(this.identityType);
        dest.writeString(this.identityNo);
        // enabled through documentRevision are not declared in this class, so they are inherited
        // from BaseModel. The booleans travel as a single byte, 1 or 0, and createdTime and
        // deltaTime are written as longs.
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

    public Purchaser() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: super(in) first, then id through identityNo,
     * then the inherited fields from enabled to documentRevision. Reordering either side shifts
     * every later read.
     */
    protected Purchaser(Parcel in) {
        super(in);
        this.id = in.readString();
        this._key = in.readString();
        this.userId = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.tel = in.readString();
        this.email = in.readString();
        this.identityType = in.readInt();
        this.identityNo = in.readString();
        // Any non-zero byte is read as true.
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

    public static final Parcelable.Creator<Purchaser> CREATOR = new Parcelable.Creator<Purchaser>() {
        @Override
        public Purchaser createFromParcel(Parcel source) {
            return new Purchaser(source);
        }

        @Override
        public Purchaser[] newArray(int size) {
            return new Purchaser[size];
        }
    };

    /**
     * Prints every field, including name, phone and identity number.
     */
    @Override
    public String toString() {
        return "Purchaser{" +
                "id='" + id + '\'' +
                ", _key='" + _key + '\'' +
                ", userId='" + userId + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", tel='" + tel + '\'' +
                ", email='" + email + '\'' +
                ", identityType=" + identityType +
                ", identityNo='" + identityNo + '\'' +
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
}

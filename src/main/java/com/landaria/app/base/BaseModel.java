/*
 * Parcelable base holding shared record metadata: enabled and approved flags, creation and delta
 * times, creator, approver and modifier strings, and a document handle and revision.
 */
package com.landaria.app.base;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseModel implements Parcelable {

    public boolean enabled;
    public boolean approved;
    public long createdTime;
    public long deltaTime;
    public String creator;
    public String approver;
    public String modifier;
    public String documentHandle;
    public String documentRevision;

    @Override
    public String toString() {
        return "BaseModel{" +
                "enabled=" + enabled +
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
        // Write order must match the protected Parcel constructor exactly; each boolean becomes
        // one byte, 1 or 0.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.approved ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createdTime);
        dest.writeLong(this.deltaTime);
        // writeString accepts null, so unset string fields come back as null.
        dest.writeString(this.creator);
        dest.writeString(this.approver);
        dest.writeString(this.modifier);
        dest.writeString(this.documentHandle);
        dest.writeString(this.documentRevision);
    }

    public BaseModel() {
    }

    /**
     * Protected for subclasses: a subclass that reads its own fields must call this first,
     * matching a writer that calls super.writeToParcel first.
     */
    protected BaseModel(Parcel in) {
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

}

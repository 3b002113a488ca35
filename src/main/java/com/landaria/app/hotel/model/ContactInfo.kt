/*
 * Holds a contact's name, phone and email as nullable strings and carries them between Android
 * components as a Parcelable.
 */
package com.landaria.app.hotel.model

import android.os.Parcel
import android.os.Parcelable

class ContactInfo : Parcelable {
    /**
     * 姓名
     */
    var contactName: String? = null

    /**
     * 电话
     */
    var contactPhone: String? = null

    /**
     * 邮件
     */
    var contactEmail: String? = null

    override fun toString(): String {
        return "ContactInfo(contactName=$contactName, contactPhone=$contactPhone, contactEmail=$contactEmail)"
    }

    constructor() {}
    /**
     * Reads the strings in the same order writeToParcel writes them; changing the order on one
     * side only would put each value into the wrong field.
     */
    constructor(parcel: Parcel) {
        contactName = parcel.readString()
        contactPhone = parcel.readString()
        contactEmail = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeString(contactEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static Creator when rebuilding instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            return ContactInfo(parcel)
        }

        override fun newArray(size: Int): Array<ContactInfo?> {
            return arrayOfNulls(size)
        }
    }
}

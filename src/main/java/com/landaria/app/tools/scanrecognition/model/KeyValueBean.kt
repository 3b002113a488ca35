/*
 * Holds a selectable integer key, a second key and a text value for scan recognition, and is
 * Parcelable so instances can be passed between Android components. The key and key2 properties
 * are plain aliases for mKey and mKey2.
 */
package com.landaria.app.tools.scanrecognition.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 扫描识别 Keyvalue 结构
 */
open class KeyValueBean() : Parcelable {
    var mKey: Int = 0
    var mValue: String? = null
    var selected: Boolean = false
    var mKey2: Int = 0

    /**
     * Reads the fields in the exact order writeToParcel writes them: mKey, mKey2, mValue, then
     * selected. Reordering either side would read values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        mKey = parcel.readInt()
        mKey2 = parcel.readInt()
        mValue = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mKey)
        parcel.writeInt(mKey2)
        parcel.writeString(mValue)
        // selected is written as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (selected) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValueBean> {
        override fun createFromParcel(parcel: Parcel): KeyValueBean {
            return KeyValueBean(parcel)
        }

        override fun newArray(size: Int): Array<KeyValueBean?> {
            return arrayOfNulls(size)
        }
    }

    var key: Int
        get() = mKey
        set(imgUrl) {
            this.mKey = imgUrl
        }
    var key2: Int
        get() = mKey2
        set(imgUrl) {
            this.mKey2 = imgUrl
        }
}

/*
 * Parcelable city entry with optional city, country and province, a mutable selected flag, and an
 * index tag. getTag returns an explicitly set mTag in uppercase, or else derives a letter from the
 * city's first character through PinyinTool, with "#" for anything outside A–Z. The parcel fields
 * are written and read in the same order: city, country, province, the selected byte, then mTag.
 */
package com.landaria.app.mine.beans

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.util.PinyinTool

data class CouponCity(val city: String? = null, val country: String? = null, val province: String? = null,  var selected: Boolean) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; it stays empty until
     * assigned, which makes getTag compute the tag.
     */
    var mTag: String? = ""

    fun getTag(): String? {
        return if (TextUtils.isEmpty(mTag)) {

            LogUtils.d("000---"+city)
            val pinyinAry = PinyinTool.toPinYin(city?.substring(0,1), "", PinyinTool.Type.UPPERCASE).substring(0, 1).toUpperCase()
            val pinyin = pinyinAry.get(0)
            // For example, a result of "B" is kept, while "3" yields "#".
            if ('A' <= pinyin && 'Z' >= pinyin) pinyinAry else "#"
        } else {
            mTag!!.toUpperCase()
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
        mTag = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(province)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeString(mTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the field name Android's Parcelable mechanism looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CouponCity> {
        override fun createFromParcel(parcel: Parcel): CouponCity {
            return CouponCity(parcel)
        }

        override fun newArray(size: Int): Array<CouponCity?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Parcelable snapshot of the hotel and room chosen for an order: identity, contact, room type,
 * occupancy, cancellation, amenities and invoice type. The Parcel constructor and writeToParcel
 * move the fields in one shared order, with longs, strings and ints interleaved. That order is the
 * only thing tying the two methods together.
 */
package com.landaria.app.hotel.model

import android.os.Parcel
import android.os.Parcelable

class OrderHotelInfo() : Parcelable {

    var hotelId: Long = 0
    var hotelName: String? = null
    var hotelAddress: String? = null


    var hotelTel: String? = null//酒店电话
    var roomTypeId: String? = null//酒店房型id

    var roomType: String? = null      //房型名称 非床型
    var roomName: String? = null      //房间名
    var maxOccupancy: Int = 0
    var guestType: Int = 0        //下单顾客的类型
    var cancelRule: String? = null      //取消规则

    var refund: Any? = null              //退款政策

    var wifi: String? = null
    var breakfastDesc: String? = null   //早餐情况（有/无/含早）
    var bedType: String? = null    // 床型
    var invoiceType: Int = 0   //发票类型

    var broadband: String? = null  //宽带


    /**
     * Must mirror writeToParcel read for read. A readInt where a writeString stood would misread
     * every later field, since Parcel keeps only raw values in sequence.
     */
    constructor(parcel: Parcel) : this() {
        hotelId = parcel.readLong()
        hotelName = parcel.readString()
        hotelAddress = parcel.readString()
        hotelTel = parcel.readString()
        roomTypeId = parcel.readString()
        roomType = parcel.readString()
        roomName = parcel.readString()
        maxOccupancy = parcel.readInt()
        guestType = parcel.readInt()
        cancelRule = parcel.readString()

        wifi = parcel.readString()
        breakfastDesc = parcel.readString()
        bedType = parcel.readString()
        invoiceType = parcel.readInt()
        broadband = parcel.readString()
    }

    /**
     * Writes hotelId first as a long, then strings and ints in the order the Parcel constructor
     * reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(hotelId)
        parcel.writeString(hotelName)
        parcel.writeString(hotelAddress)
        parcel.writeString(hotelTel)
        parcel.writeString(roomTypeId)
        parcel.writeString(roomType)
        parcel.writeString(roomName)
        parcel.writeInt(maxOccupancy)
        parcel.writeInt(guestType)
        parcel.writeString(cancelRule)

        parcel.writeString(wifi)
        parcel.writeString(breakfastDesc)
        parcel.writeString(bedType)
        parcel.writeInt(invoiceType)
        parcel.writeString(broadband)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists every declared property in declaration order.
     */
    override fun toString(): String {
        return "OrderHotelInfo(hotelId=$hotelId, hotelName=$hotelName, hotelAddress=$hotelAddress, hotelTel=$hotelTel, roomTypeId=$roomTypeId, roomType=$roomType, roomName=$roomName, maxOccupancy=$maxOccupancy, guestType=$guestType, cancelRule=$cancelRule, refund=$refund, wifi=$wifi, breakfastDesc=$breakfastDesc, bedType=$bedType, invoiceType=$invoiceType, broadband=$broadband)"
    }

    /**
     * Framework entry point that rebuilds instances through the Parcel constructor. newArray
     * returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<OrderHotelInfo> {
        override fun createFromParcel(parcel: Parcel): OrderHotelInfo {
            return OrderHotelInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderHotelInfo?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Parcelable order detail for a hotel booking, whose roomCount is mapped from the JSON key
 * numberofRooms through Gson's SerializedName. The Parcel constructor and writeToParcel move the
 * same eight fields in one fixed order.
 */
package com.landaria.app.hotel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelSpecificOrderInfo() : Parcelable {

    var orderStatus: String? = null        //订单状态
    var confirmationNumber: String? = null  //具体订单号
    var orderTime: String? = null        //日期+时间     下单时间
    var checkin: String? = null        //日期        入住日期
    var checkout: String? = null            //日期        退房日期
    var totalPrice: Double = 0.0             //总金额
    var payedPrice: Double = 0.0             //已付金额

    /**
     * Gson reads this field from the JSON key numberofRooms rather than roomCount.
     */
    @SerializedName("numberofRooms")
    var roomCount: Int = 0

    var tourists: List<Any>? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel keeps no field names, so
     * reordering or adding a field means changing both methods together.
     */
    constructor(parcel: Parcel) : this() {
        orderStatus = parcel.readString()
        confirmationNumber = parcel.readString()
        orderTime = parcel.readString()
        checkin = parcel.readString()
        checkout = parcel.readString()
        totalPrice = parcel.readDouble()
        payedPrice = parcel.readDouble()
        roomCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderStatus)
        parcel.writeString(confirmationNumber)
        parcel.writeString(orderTime)
        parcel.writeString(checkin)
        parcel.writeString(checkout)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(payedPrice)
        parcel.writeInt(roomCount)
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HotelSpecificOrderInfo(orderStatus=$orderStatus, confirmationNumber=$confirmationNumber, orderTime=$orderTime, checkin=$checkin, checkout=$checkout, totalPrice=$totalPrice, payedPrice=$payedPrice, roomCount=$roomCount, tourists=$tourists)"
    }

    /**
     * Named CREATOR so the Android framework can find it and rebuild instances and arrays of this
     * class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HotelSpecificOrderInfo> {
        override fun createFromParcel(parcel: Parcel): HotelSpecificOrderInfo {
            return HotelSpecificOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<HotelSpecificOrderInfo?> {
            return arrayOfNulls(size)
        }
    }


}

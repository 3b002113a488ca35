package com.landaria.app.hotel.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.landaria.app.ticket.model.OrderStatus

class HotelOrderInfo : Parcelable {
    /**
     * 具体的订单id
     */
    @SerializedName("id")
    var orderId: String? = null

    /**
     * 订单号
     */
    var orderNo: String? = null

    /**
     * 第三方订单号
     */
    @SerializedName("dfyooOrderNo")
    var dfOrderNo = 0L

    /**
     * 第三方支付返回的订单id
     */
    var tradeNo: String? = null

    /***
     * 第三方的订单id
     */
    @SerializedName("dfyooTradeNo")
    var dfTradeNo: String? = null

    /**
     * 用户支付时间
     */
    var userPaidTime: String? = null

    /**
     * 订单支付成功后，第三发支付系统通知的接收时间
     */
    var tradeNotifyReceiveTime: Long = 0

    /**
     * 管理员退款上传时间
     */
    var adminRefundTime: String? = null

    /**
     * 管理员退款完成时间
     */
    var adminClickRefundCompleteTime: Long = 0

    /**
     * 原始房间价格
     */
    var orderPrice = 0.0

    /**
     * 加价之后的房间订单价格
     */
    @SerializedName("finalPrice")
    var userPrice = 0.0

    /**
     * 第三方总价
     */
    @SerializedName("dfyooTotalSum")
    var dfSumPrice = 0.0

    /**
     * 用户支付总价
     */
    @SerializedName("totalSum")
    var userSumPrice = 0.0

    /**
     * 入住天数
     */
    var bookNum = 0

    /**
     * 入住时间
     */
    var checkIn: Long = 0

    /**
     * 离店时间
     */
    var checkOut: Long = 0

    /**
     * 用户到达酒店的时间
     */
    var customerArriveTime: Long = 0

    /**
     * 支付类型
     */
    var payType: String? = null

    /**
     * 支付状态
     */
    var payStatus = 0

    /**
     * Kept separate from statusValue. orderStateName and refundState read only statusValue, never
     * this field.
     */
    @SerializedName("dfyooStatusValue")
    var dfStatusValue = 0

    /**
     * @see com.landaria.app.hotel.model.HotelOrderInfo.STATUS_HOTEL_CONFIRMING
     * @see com.landaria.app.hotel.model.HotelOrderInfo.STATUS_HOTEL_CONFIRM_FAILURE
     * @see com.landaria.app.hotel.model.HotelOrderInfo.STATUS_HOTEL_CONFIRM_SUCCESS
     * @see com.landaria.app.hotel.model.HotelOrderInfo.STATUS_COMPLETE
     * @see com.landaria.app.hotel.model.HotelOrderInfo.STATUS_REFUNDED
     * @see com.landaria.app.hotel.model.HotelOrderInfo.STATUS_REFUNDING
     * @see com.landaria.app.hotel.model.HotelOrderInfo.STATUS_REFUND_AUDITING
     * @see com.landaria.app.hotel.model.HotelOrderInfo.STATUS_CANCELED
     */
    var statusValue = 0

    /**
     * 走账状态
     */
    var financialStatus = 0

    /**
     * 取消类型
     */
    var cancelType = 0

    /**
     * 后台取消订单 取消的原因
     */
    var cancelReason: String? = null

    /**
     * 退款原因
     */
    var refundReason: String? = null

    /**
     * 第三方退款金额
     */
    @SerializedName("dfyooRefundAmount")
    var dfRefundAmount = 0.0

    /**
     * 用户退款金额
     */
    var refundAmount = 0.0
    var refundCompleteChecked = false
    var refundCompleteCheckedTime: String? = null

    /**
     *  退款失败原因  当退款失败时才有用
     */
    var refundFailedReason: String? = null

    var realStatus: OrderStatus? = null

    /**
     * Parceled with writeTypedList, so a null list is read back as null, not as an empty list.
     */
    var statusList: List<OrderStatus>? = null
    var contactInfo: ContactInfo? = null

    /**
     * 用来保存用户下定单时候的酒店的基本信息
     */
    var hotelInfo: OrderHotelInfo? = null

    /**
     * 从网络获取的最真实的酒店信息
     */
    var realHotelInfo: HotelDetail? = null
    var orderInfo: HotelSpecificOrderInfo? = null
    var realTimeRatePlan: RatePlanInfo? = null
    /**
     * These flags are copied as stored. Nothing in this class derives them from statusValue.
     */
    var canCancel = false
    var canSubmit = false
    var canRefund = false
    var canRefundComplete = false
    var canRefundException = false
    var canRefundFailed = false
    var picture: String? = null

    /**
     * Set by the order list on the orders of the "to review" tab; not sent by the server.
     */
    var unComment = false

    var isUnComment = false

    /**
     * 获取订单的状态文本信息
     */
    val orderStateName: String
        get() {
            // Any statusValue outside 1..10 gets this label, including the default 0.
            var ret = "未知状态"
            when (statusValue) {
                STATUS_WAIT_FOR_PAY -> {
                    ret = "待支付"
                }
                STATUS_HOTEL_CONFIRMING -> {
                    ret = "酒店确认中"
                }
                STATUS_HOTEL_CONFIRM_FAILURE -> {
                    ret = "确认失败"
                }
                STATUS_HOTEL_CONFIRM_SUCCESS -> {
                    ret = "已确认"
                }
                STATUS_COMPLETE -> {
                    ret = "已完成"
                }
                STATUS_CANCELED -> {
                    ret = "已取消"
                }
                STATUS_REFUND_AUDITING -> {
                    ret = "退款审核中"
                }
                STATUS_REFUNDING -> {
                    ret = "退款中"
                }
                STATUS_REFUNDED -> {
                    ret = "已退款"
                }
                STATUS_REFUND_FAILURE -> {
                    ret = "退款失败"
                }
            }
            return ret
        }

    /**
     * Folds statusValue into three steps: 3 when refunded, 2 when refunding or the refund failed,
     * and 1 for everything else. For example, 7 (auditing) gives 1, 10 gives 2 and 9 gives 3.
     */
    val refundState: Int
        get() {
            var refundTwoStates = 1
            when (statusValue) {
                STATUS_REFUNDING, STATUS_REFUND_FAILURE -> {
                    refundTwoStates = 2
                }
                STATUS_REFUNDED -> refundTwoStates = 3
            }
            return refundTwoStates
        }

    /**
     * Includes contactInfo, so the contact's name, phone and email appear in this text.
     */
    override fun toString(): String {
        return "HotelOrderInfo(orderId=$orderId, orderNo=$orderNo, dfOrderNo=$dfOrderNo, tradeNo=$tradeNo, dfTradeNo=$dfTradeNo, userPaidTime=$userPaidTime, tradeNotifyReceiveTime=$tradeNotifyReceiveTime, adminRefundTime=$adminRefundTime, adminClickRefundCompleteTime=$adminClickRefundCompleteTime, orderPrice=$orderPrice, userPrice=$userPrice, dfSumPrice=$dfSumPrice, userSumPrice=$userSumPrice, bookNum=$bookNum, checkIn=$checkIn, checkOut=$checkOut, customerArriveTime=$customerArriveTime, payType=$payType, payStatus=$payStatus, dfStatusValue=$dfStatusValue, statusValue=$statusValue, financialStatus=$financialStatus, cancelType=$cancelType, cancelReason=$cancelReason, refundReason=$refundReason, dfRefundAmount=$dfRefundAmount, refundAmount=$refundAmount, refundCompleteChecked=$refundCompleteChecked, refundCompleteCheckedTime=$refundCompleteCheckedTime, refundFailedReason=$refundFailedReason, realStatus=$realStatus, statusList=$statusList, contactInfo=$contactInfo, hotelInfo=$hotelInfo, realHotelInfo=$realHotelInfo, orderInfo=$orderInfo, realTimeRatePlan=$realTimeRatePlan, canCancel=$canCancel, canSubmit=$canSubmit, canRefund=$canRefund, canRefundComplete=$canRefundComplete, canRefundException=$canRefundException, canRefundFailed=$canRefundFailed, picture=$picture, isUnComment=$isUnComment)"
    }

    constructor() {}
    /**
     * Reads must follow writeToParcel field for field and type for type. A Parcel carries no
     * names, so one mismatch shifts every later value.
     */
    constructor(parcel: Parcel) {
        orderId = parcel.readString()
        orderNo = parcel.readString()
        dfOrderNo = parcel.readLong()
        tradeNo = parcel.readString()
        dfTradeNo = parcel.readString()
        userPaidTime = parcel.readString()
        tradeNotifyReceiveTime = parcel.readLong()
        adminRefundTime = parcel.readString()
        adminClickRefundCompleteTime = parcel.readLong()
        orderPrice = parcel.readDouble()
        userPrice = parcel.readDouble()
        dfSumPrice = parcel.readDouble()
        userSumPrice = parcel.readDouble()
        bookNum = parcel.readInt()
        checkIn = parcel.readLong()
        checkOut = parcel.readLong()
        customerArriveTime = parcel.readLong()
        payType = parcel.readString()
        payStatus = parcel.readInt()
        dfStatusValue = parcel.readInt()
        statusValue = parcel.readInt()
        financialStatus = parcel.readInt()
        cancelType = parcel.readInt()
        cancelReason = parcel.readString()
        refundReason = parcel.readString()
        dfRefundAmount = parcel.readDouble()
        refundAmount = parcel.readDouble()
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        refundCompleteChecked = parcel.readByte().toInt() != 0
        refundCompleteCheckedTime = parcel.readString()
        refundFailedReason = parcel.readString()
        // Each nested object is read with its own class loader. A null written by writeParcelable
        // comes back as null.
        realStatus = parcel.readParcelable(OrderStatus::class.java.classLoader)
        statusList = parcel.createTypedArrayList(OrderStatus.CREATOR)
        contactInfo = parcel.readParcelable(ContactInfo::class.java.classLoader)
        hotelInfo = parcel.readParcelable(OrderHotelInfo::class.java.classLoader)
        realHotelInfo = parcel.readParcelable(HotelDetail::class.java.classLoader)
        orderInfo = parcel.readParcelable(HotelSpecificOrderInfo::class.java.classLoader)
        realTimeRatePlan = parcel.readParcelable(RatePlanInfo::class.java.classLoader)
        canCancel = parcel.readByte().toInt() != 0
        canSubmit = parcel.readByte().toInt() != 0
        canRefund = parcel.readByte().toInt() != 0
        canRefundComplete = parcel.readByte().toInt() != 0
        canRefundException = parcel.readByte().toInt() != 0
        canRefundFailed = parcel.readByte().toInt() != 0
        picture = parcel.readString()
        isUnComment = parcel.readByte().toInt() != 0
    }

    /**
     * This order defines the layout the Parcel constructor expects. A new field must sit at the
     * same position in both, for example after isUnComment.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
        parcel.writeLong(dfOrderNo)
        parcel.writeString(tradeNo)
        parcel.writeString(dfTradeNo)
        parcel.writeString(userPaidTime)
        parcel.writeLong(tradeNotifyReceiveTime)
        parcel.writeString(adminRefundTime)
        parcel.writeLong(adminClickRefundCompleteTime)
        parcel.writeDouble(orderPrice)
        parcel.writeDouble(userPrice)
        parcel.writeDouble(dfSumPrice)
        parcel.writeDouble(userSumPrice)
        parcel.writeInt(bookNum)
        parcel.writeLong(checkIn)
        parcel.writeLong(checkOut)
        parcel.writeLong(customerArriveTime)
        parcel.writeString(payType)
        parcel.writeInt(payStatus)
        parcel.writeInt(dfStatusValue)
        parcel.writeInt(statusValue)
        parcel.writeInt(financialStatus)
        parcel.writeInt(cancelType)
        parcel.writeString(cancelReason)
        parcel.writeString(refundReason)
        parcel.writeDouble(dfRefundAmount)
        parcel.writeDouble(refundAmount)
        parcel.writeByte((if (refundCompleteChecked) 1 else 0).toByte())
        parcel.writeString(refundCompleteCheckedTime)
        parcel.writeString(refundFailedReason)
        // flags are passed on so that nested objects get the same write hints.
        parcel.writeParcelable(realStatus, flags)
        parcel.writeTypedList(statusList)
        parcel.writeParcelable(contactInfo, flags)
        parcel.writeParcelable(hotelInfo, flags)
        parcel.writeParcelable(realHotelInfo, flags)
        parcel.writeParcelable(orderInfo, flags)
        parcel.writeParcelable(realTimeRatePlan, flags)
        parcel.writeByte((if (canCancel) 1 else 0).toByte())
        parcel.writeByte((if (canSubmit) 1 else 0).toByte())
        parcel.writeByte((if (canRefund) 1 else 0).toByte())
        parcel.writeByte((if (canRefundComplete) 1 else 0).toByte())
        parcel.writeByte((if (canRefundException) 1 else 0).toByte())
        parcel.writeByte((if (canRefundFailed) 1 else 0).toByte())
        parcel.writeString(picture)
        parcel.writeByte((if (isUnComment) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as a static field on HotelOrderInfo. It
     * also holds the status values that orderStateName and refundState compare statusValue
     * against.
     */
    companion object CREATOR : Parcelable.Creator<HotelOrderInfo> {
        /**
         * 待支付
         */
        const val STATUS_WAIT_FOR_PAY = 1

        /**
         * 确认中
         */
        const val STATUS_HOTEL_CONFIRMING = 2

        /**
         * 确认失败
         */
        const val STATUS_HOTEL_CONFIRM_FAILURE = 3

        /**
         * 已确认
         */
        const val STATUS_HOTEL_CONFIRM_SUCCESS = 4

        /**
         * 已完成
         */
        const val STATUS_COMPLETE = 5

        /**
         * 已取消
         */
        const val STATUS_CANCELED = 6

        /***退款审批中 */
        const val STATUS_REFUND_AUDITING = 7

        /***退款中 */
        const val STATUS_REFUNDING = 8

        /***已退款 */
        const val STATUS_REFUNDED = 9

        /***退款失败 */
        const val STATUS_REFUND_FAILURE = 10

        override fun createFromParcel(parcel: Parcel): HotelOrderInfo {
            return HotelOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<HotelOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}

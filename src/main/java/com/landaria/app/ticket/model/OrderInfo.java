/*
 * Holds one ticket order: order and supplier ids and numbers, prices, pay and order status, dates,
 * contact, entry certificate, tourists and record metadata. Gson maps the JSON keys, with
 * @SerializedName renaming the dfyoo* supplier fields and several others. getOrderState,
 * getOrderStateName and getRefundState each derive a view of statusValue from the nine STATUS_
 * constants, and getPlanDate reformats the stored date string. The whole object, with its nested
 * OrderStatus, OrderContact, EnterCert and Tourist values, travels between components as a
 * Parcelable whose write and read order must match.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.util.TimeHelper;

import java.util.Date;
import java.util.List;

public class OrderInfo implements Parcelable {
    /**
     * Codes for statusValue. The getters below group them: 1 to 4 are the live order steps, and 5
     * to 9 are canceled or refund states.
     */
    public static final int STATUS_WAIT_FOR_CONFIRM = 1;
    public static final int STATUS_WAIT_FOR_PAY = 2;
    public static final int STATUS_TICKET_IN_PROGRESS = 3;
    public static final int STATUS_TRAVELING = 4;
    public static final int STATUS_CANCELED = 5;
    public static final int STATUS_REFUND_AUDITING = 6;
    public static final int STATUS_REFUNDING = 7;
    public static final int STATUS_REFUNDED = 8;
    public static final int STATUS_REFUND_FAILURE = 9;
    // 订单 id
    @SerializedName("id")
    public String orderId;
    // 订单号
    public String orderNo;
    // 供应商订单号
    @SerializedName("dfyooOrderNo")
    public long dfOrderNo;
    // 交易流水号
    public String tradeNo;
    // 供应商交易流水号
    @SerializedName("dfyooTradeNo")
    public String dfTradeNo;
    // 门票名
    public String ticketName;
    // poi id
    public String poiId;
    // 用户 id
    public String userId;
    // 快递id
    public String deliveryId;
    // 订购人 id
    @SerializedName("buyerId")
    public String purchaserId;
    // 出行人 id 列表
    public List<String> touristIdList;
    // 门票数量
    @SerializedName("bookNum")
    public int purchaseAmount;
    // 原价
    public double orderPrice;
    // 售价
    @SerializedName("finalPrice")
    public double userPrice;
    // 供应商总价
    @SerializedName("dfyooTotalSum")
    public double dfSumPrice;
    // 售价总价
    @SerializedName("totalSum")
    public double userSumPrice;
    // 支付方式
    public String payType;
    // 支付状态
    public int payStatus;
    // 订单状态
    public int statusValue;
    // 供应商订单状态
    @SerializedName("dfyooStatusValue")
    public int dfStatusValue;
    // 状态
    public List<OrderStatus> statusList;
    // 是否可以支付
    public String canPay;
    // 是否可以退款
    public boolean canRefund;
    // 退款原因
    public String refundReason;
    // 取消类型
    public int cancelType;
    // 取消原因
    public String cancelReason;
    // POI 名
    public String scenicName;
    // 门票id
    public String productId;
    // 下单时间
    public String orderTime;
    // 使用有效期的开始日期
    public String planDate;
    // 使用有效期的结束时间
    public long endDate;
    // 提货方式
    public String pickUpType;
    // 取票地址
    public String pickUpAddress;
    // 渠道订单号
    public String externalOrderId;
    // 预定数量
    public int bookNumber;
    // 联系人
    public OrderContact contact;
    // 入园凭证
    @SerializedName("enterCertificate")
    public EnterCert enterCert;
    // 出行人列表
    public List<Tourist> touristList;
    /**
     * Record metadata fields. Unlike in Purchaser, createdTime and deltaTime here are Strings, and
     * all of these fields go into the parcel after touristList.
     */
    public boolean enabled;
    public boolean approved;
    public String documentHandle;
    public String documentRevision;
    public String createdTime;
    public String deltaTime;
    public String creator;
    public String modifier;
    public String approver;

    /**
     * Collapses statusValue into a stage index: waiting to pay gives 1, ticket in progress 2,
     * traveling 3, and canceled and every refund status give -1. STATUS_WAIT_FOR_CONFIRM and any
     * unknown code both fall to default and give 0; for example, statusValue 1 or 42 returns 0.
     */
    public int getOrderState() {
        switch (statusValue) {
            case STATUS_WAIT_FOR_PAY:
                return 1;
            case STATUS_TICKET_IN_PROGRESS:
                return 2;
            case STATUS_TRAVELING:
                return 3;
            case STATUS_CANCELED:
            case STATUS_REFUND_AUDITING:
            case STATUS_REFUNDING:
            case STATUS_REFUNDED:
            case STATUS_REFUND_FAILURE:
                return -1;
            default:
                return 0;
        }
    }

    /**
     * Gives a Chinese label only for the five closed states, canceled and the four refund states;
     * every live or unknown status returns an empty string, never null.
     */
    public String getOrderStateName() {
        switch (statusValue) {
            case STATUS_CANCELED:
                return "已取消";
            case STATUS_REFUND_AUDITING:
                return "退款审核中";
            case STATUS_REFUNDING:
                return "退款中";
            case STATUS_REFUNDED:
                return "已退款";
            case STATUS_REFUND_FAILURE:
                return "退款失败";
            default:
                return "";
        }
    }

    /**
     * Refund progress step: REFUNDING and REFUND_FAILURE both map to 2, REFUNDED maps to 3, and
     * everything else, including REFUND_AUDITING and non-refund statuses, maps to 1. For example,
     * statusValue 9 gives 2.
     */
    public int getRefundState() {
        switch (statusValue) {
            case STATUS_REFUNDING:
            case STATUS_REFUND_FAILURE:
                return 2;
            case STATUS_REFUNDED:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Returns null for a null planDate. Otherwise it first tries TimeHelper.getDayTimeDate, then
     * TimeHelper.getDayDate, and formats the first non-null Date with TimeHelper.getDayFormat. If
     * neither parse yields a Date, the raw string comes back unchanged, so a non-null field always
     * gives some text.
     */
    public String getPlanDate() {
        if (planDate == null) {
            return null;
        }

        Date dayTimeDate = TimeHelper.getDayTimeDate(planDate);
        if (dayTimeDate != null) {
            return TimeHelper.getDayFormat(dayTimeDate);
        }

        Date dayDate = TimeHelper.getDayDate(planDate);
        if (dayDate != null) {
            return TimeHelper.getDayFormat(dayDate);
        }

        return planDate;
    }

    /**
     * Prints the raw planDate field, not the reformatted getPlanDate value, and includes the
     * contact and tourist details.
     */
    @Override
    public String toString() {
        return "OrderInfo{" +
                "orderId='" + orderId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", dfOrderNo=" + dfOrderNo +
                ", tradeNo='" + tradeNo + '\'' +
                ", dfTradeNo='" + dfTradeNo + '\'' +
                ", ticketName='" + ticketName + '\'' +
                ", poiId='" + poiId + '\'' +
                ", userId='" + userId + '\'' +
                ", deliveryId='" + deliveryId + '\'' +
                ", purchaserId='" + purchaserId + '\'' +
                ", touristIdList=" + touristIdList +
                ", purchaseAmount=" + purchaseAmount +
                ", orderPrice=" + orderPrice +
                ", userPrice=" + userPrice +
                ", dfSumPrice=" + dfSumPrice +
                ", userSumPrice=" + userSumPrice +
                ", payType='" + payType + '\'' +
                ", payStatus=" + payStatus +
                ", statusValue=" + statusValue +
                ", dfStatusValue=" + dfStatusValue +
                ", statusList=" + statusList +
                ", canPay='" + canPay + '\'' +
                ", canRefund=" + canRefund +
                ", refundReason='" + refundReason + '\'' +
                ", cancelType=" + cancelType +
                ", cancelReason='" + cancelReason + '\'' +
                ", scenicName='" + scenicName + '\'' +
                ", productId='" + productId + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", planDate='" + planDate + '\'' +
                ", endDate=" + endDate +
                ", pickUpType='" + pickUpType + '\'' +
                ", pickUpAddress='" + pickUpAddress + '\'' +
                ", externalOrderId='" + externalOrderId + '\'' +
                ", bookNumber=" + bookNumber +
                ", contact=" + contact +
                ", enterCert=" + enterCert +
                ", touristList=" + touristList +
                ", enabled=" + enabled +
                ", approved=" + approved +
                ", documentHandle='" + documentHandle + '\'' +
                ", documentRevision='" + documentRevision + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", deltaTime='" + deltaTime + '\'' +
                ", creator='" + creator + '\'' +
                ", modifier='" + modifier + '\'' +
                ", approver='" + approver + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel layout and must match the Parcel constructor line for
     * line; inserting a field on one side only shifts every later read and corrupts the rest of
     * the object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        // dfOrderNo is a long, written and read with the long methods; using int on either side
        // would break the layout.
        dest.writeLong(this.dfOrderNo);
        dest.writeString(this.tradeNo);
        dest.writeString(this.dfTradeNo);
        dest.writeString(this.ticketName);
        dest.writeString(this.poiId);
        dest.writeString(this.userId);
        dest.writeString(this.deliveryId);
        dest.writeString(this.purchaserId);
        // touristIdList goes as a string list, while statusList and touristList go as typed lists
        // rebuilt with OrderStatus.CREATOR and Tourist.CREATOR.
        dest.writeStringList(this.touristIdList);
        dest.writeInt(this.purchaseAmount);
        dest.writeDouble(this.orderPrice);
        dest.writeDouble(this.userPrice);
        dest.writeDouble(this.dfSumPrice);
        dest.writeDouble(this.userSumPrice);
        dest.writeString(this.payType);
        dest.writeInt(this.payStatus);
        dest.writeInt(this.statusValue);
        dest.writeInt(this.dfStatusValue);
        dest.writeTypedList(this.statusList);
        dest.writeString(this.canPay);
        // Booleans are stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.canRefund ? (byte) 1 : (byte) 0);
        dest.writeString(this.refundReason);
        dest.writeInt(this.cancelType);
        dest.writeString(this.cancelReason);
        dest.writeString(this.scenicName);
        dest.writeString(this.productId);
        dest.writeString(this.orderTime);
        dest.writeString(this.planDate);
        // endDate is a long while planDate is a String, so the two ends of the validity range use
        // different forms.
        dest.writeLong(this.endDate);
        dest.writeString(this.pickUpType);
        dest.writeString(this.pickUpAddress);
        dest.writeString(this.externalOrderId);
        dest.writeInt(this.bookNumber);
        // contact and enterCert are written with writeParcelable, which records the class name so
        // that readParcelable can find the right CREATOR through the class loader given in the
        // constructor; a null value is read back as null.
        dest.writeParcelable(this.contact, flags);
        dest.writeParcelable(this.enterCert, flags);
        dest.writeTypedList(this.touristList);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.approved ? (byte) 1 : (byte) 0);
        dest.writeString(this.documentHandle);
        dest.writeString(this.documentRevision);
        dest.writeString(this.createdTime);
        dest.writeString(this.deltaTime);
        dest.writeString(this.creator);
        dest.writeString(this.modifier);
        dest.writeString(this.approver);
    }

    /**
     * Leaves every field at its Java default: null objects, 0 numbers and false flags.
     */
    public OrderInfo() {
    }

    /**
     * Mirrors writeToParcel exactly: prices come back as doubles, dfOrderNo and endDate as longs,
     * and nested lists as new ArrayLists.
     */
    protected OrderInfo(Parcel in) {
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.dfOrderNo = in.readLong();
        this.tradeNo = in.readString();
        this.dfTradeNo = in.readString();
        this.ticketName = in.readString();
        this.poiId = in.readString();
        this.userId = in.readString();
        this.deliveryId = in.readString();
        this.purchaserId = in.readString();
        // createStringArrayList returns null when a null list was written, so touristIdList may be
        // null after unparcelling.
        this.touristIdList = in.createStringArrayList();
        this.purchaseAmount = in.readInt();
        this.orderPrice = in.readDouble();
        this.userPrice = in.readDouble();
        this.dfSumPrice = in.readDouble();
        this.userSumPrice = in.readDouble();
        this.payType = in.readString();
        this.payStatus = in.readInt();
        this.statusValue = in.readInt();
        this.dfStatusValue = in.readInt();
        this.statusList = in.createTypedArrayList(OrderStatus.CREATOR);
        this.canPay = in.readString();
        this.canRefund = in.readByte() != 0;
        this.refundReason = in.readString();
        this.cancelType = in.readInt();
        this.cancelReason = in.readString();
        this.scenicName = in.readString();
        this.productId = in.readString();
        this.orderTime = in.readString();
        this.planDate = in.readString();
        this.endDate = in.readLong();
        this.pickUpType = in.readString();
        this.pickUpAddress = in.readString();
        this.externalOrderId = in.readString();
        this.bookNumber = in.readInt();
        // The class loaders of OrderContact and EnterCert are passed so the parcel can load those
        // classes when unparcelling.
        this.contact = in.readParcelable(OrderContact.class.getClassLoader());
        this.enterCert = in.readParcelable(EnterCert.class.getClassLoader());
        this.touristList = in.createTypedArrayList(Tourist.CREATOR);
        this.enabled = in.readByte() != 0;
        this.approved = in.readByte() != 0;
        this.documentHandle = in.readString();
        this.documentRevision = in.readString();
        this.createdTime = in.readString();
        this.deltaTime = in.readString();
        this.creator = in.readString();
        this.modifier = in.readString();
        this.approver = in.readString();
    }

    /**
     * Framework entry point that rebuilds an OrderInfo through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}

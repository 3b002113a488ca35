/*
 * Holds one ticket product's booking rules, prices and delivery details as parsed from JSON by
 * Gson, and carries it between Android components as a Parcelable. The bookRule helpers turn one
 * numeric rule into yes/no answers about what tourist and purchaser data the order form must
 * collect. getMinBookCount and getMaxBookCount clamp the allowed purchase quantity. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because Parcel data
 * carries no field names.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketDetail implements Parcelable {
    public long productId;

    public String productName;

    public long resourceId;
    public long scenicId;
    public long productLineId;
    public long productLineDestId;
    public long productNewLineDestId;

    /**
     * 用户提前购票时间：天数
     */
    public Integer advanceDay;

    /**
     * 用户提前购票时间：小时数
     */
    public Integer advanceHour;

    public String bookNotice;
    /**
     * 最少购买张数
     */
    public int limitNumLow;
    /**
     * 最多可以购买张数
     */
    public int limitNumHigh;
    public String info;

    /**
     * 实名信息规则
     */
    @SerializedName("custInfoLimit")
    public int bookRule;

    public String certificateType;
    public AdmissionVoucher admissionVoucher;
    /**
     * Per-date price entries, parceled as a typed list of PriceCalendarItem, so a null list is
     * written as null and read back as null rather than empty.
     */
    public List<PriceCalendarItem> priceCalendar;

    public int status;
    /**
     * 门票原价
     */
    public double webPrice;
    /**
     * 销售价
     */
    public double salePrice;

    public int costType;
    /**
     * 门票投递方式
     */
    public int invoiceType;
    /**
     * Private, so within this class it is used only by toString and the two parcel methods.
     */
    private int subType;

    /**
     * 取票方式
     */
    public int drawType;

    /**
     * 取票地点
     */
    public String drawAddress;

    public String indate;

    /**
     * 是否有赠送险
     */
    public int isLoss;

    /**
     * 赠送险类型
     */
    private int costLoss;

    public int lossExpiryHour;
    public int lossExpiryDay;

    public int returnHour;
    public int returnDay;

    /**
     * True for bookRule 2, 3, 6 or 7. bookRule is filled from the JSON key custInfoLimit, so these
     * codes follow that server value. The codes accepted by touristWithID are a subset of these,
     * so whenever touristWithID is true this is true as well.
     */
    public boolean needTouristInfo(){
        return bookRule == 2 || bookRule == 3 || bookRule == 6 || bookRule == 7;
    }

    public boolean touristWithID(){
        return bookRule == 3 || bookRule == 6;
    }

    /**
     * True when the voucher code contains the substring 205 or 302 anywhere, so a longer code with
     * 1205 inside also matches. Requires admissionVoucher and its code to be non-null, otherwise a
     * NullPointerException is thrown.
     */
    public boolean purchaseWithEmail(){
        String voucherCode= admissionVoucher.admissionVoucherCode;
        return voucherCode.contains("205") || voucherCode.contains("302");
    }

    /**
     * True for bookRule 4, 6 or 7; for 6 and 7 needTouristInfo is also true, so both kinds of data
     * apply.
     */
    public boolean purchaseWithID(){
        return bookRule == 4 || bookRule == 6 || bookRule == 7;
    }

    /**
     * Caps the maximum at 5 and writes the cap back into limitNumHigh, so later parceling and
     * toString show the capped value. Examples: 0 or -1 becomes 5, 8 becomes 5, and 3 stays 3.
     */
    public int getMaxBookCount(){
        // 最多可以购买5张
        if (limitNumHigh <= 0 || limitNumHigh > 5) {
            limitNumHigh = 5;
        }

        return limitNumHigh;
    }

    /**
     * Returns at least 1 without changing the field: limitNumLow 0 or -2 gives 1, and 2 gives 2.
     */
    public int getMinBookCount(){
        if (limitNumLow < 1) {
            return 1;
        } else {
            return limitNumLow;
        }
    }

    @Override
    public String toString() {
        return "TicketDetail{" +
                "productId=" + productId +
                ", productName='" + productName + '\'' +
                ", resourceId=" + resourceId +
                ", scenicId=" + scenicId +
                ", productLineId=" + productLineId +
                ", productLineDestId=" + productLineDestId +
                ", productNewLineDestId=" + productNewLineDestId +
                ", advanceDay=" + advanceDay +
                ", advanceHour=" + advanceHour +
                ", bookNotice='" + bookNotice + '\'' +
                ", limitNumLow=" + limitNumLow +
                ", limitNumHigh=" + limitNumHigh +
                ", info='" + info + '\'' +
                ", bookRule=" + bookRule +
                ", certificateType='" + certificateType + '\'' +
                ", admissionVoucher=" + admissionVoucher +
                ", priceCalendar=" + priceCalendar +
                ", status=" + status +
                ", webPrice=" + webPrice +
                ", salePrice=" + salePrice +
                ", costType=" + costType +
                ", invoiceType=" + invoiceType +
                ", subType=" + subType +
                ", drawType=" + drawType +
                ", drawAddress='" + drawAddress + '\'' +
                ", indate='" + indate + '\'' +
                ", isLoss=" + isLoss +
                ", costLoss=" + costLoss +
                ", lossExpiryHour=" + lossExpiryHour +
                ", lossExpiryDay=" + lossExpiryDay +
                ", returnHour=" + returnHour +
                ", returnDay=" + returnDay +
                '}';
    }

    public TicketDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.productId);
        dest.writeString(this.productName);
        dest.writeLong(this.resourceId);
        dest.writeLong(this.scenicId);
        dest.writeLong(this.productLineId);
        dest.writeLong(this.productLineDestId);
        dest.writeLong(this.productNewLineDestId);
        // writeValue keeps a null Integer as null, and the matching readValue in the Parcel
        // constructor restores it, which writeInt could not do.
        dest.writeValue(this.advanceDay);
        dest.writeValue(this.advanceHour);
        dest.writeString(this.bookNotice);
        dest.writeInt(this.limitNumLow);
        dest.writeInt(this.limitNumHigh);
        dest.writeString(this.info);
        dest.writeInt(this.bookRule);
        dest.writeString(this.certificateType);
        // A nested Parcelable is written with its class name, so the reader needs
        // AdmissionVoucher's class loader to rebuild it.
        dest.writeParcelable(this.admissionVoucher, flags);
        dest.writeTypedList(this.priceCalendar);
        dest.writeInt(this.status);
        dest.writeDouble(this.webPrice);
        dest.writeDouble(this.salePrice);
        dest.writeInt(this.costType);
        dest.writeInt(this.invoiceType);
        dest.writeInt(this.subType);
        dest.writeInt(this.drawType);
        dest.writeString(this.drawAddress);
        dest.writeString(this.indate);
        dest.writeInt(this.isLoss);
        dest.writeInt(this.costLoss);
        dest.writeInt(this.lossExpiryHour);
        dest.writeInt(this.lossExpiryDay);
        dest.writeInt(this.returnHour);
        dest.writeInt(this.returnDay);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field in one method without the other shifts every later read.
     */
    protected TicketDetail(Parcel in) {
        this.productId = in.readLong();
        this.productName = in.readString();
        this.resourceId = in.readLong();
        this.scenicId = in.readLong();
        this.productLineId = in.readLong();
        this.productLineDestId = in.readLong();
        this.productNewLineDestId = in.readLong();
        this.advanceDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.advanceHour = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bookNotice = in.readString();
        this.limitNumLow = in.readInt();
        this.limitNumHigh = in.readInt();
        this.info = in.readString();
        this.bookRule = in.readInt();
        this.certificateType = in.readString();
        this.admissionVoucher = in.readParcelable(AdmissionVoucher.class.getClassLoader());
        this.priceCalendar = in.createTypedArrayList(PriceCalendarItem.CREATOR);
        this.status = in.readInt();
        this.webPrice = in.readDouble();
        this.salePrice = in.readDouble();
        this.costType = in.readInt();
        this.invoiceType = in.readInt();
        this.subType = in.readInt();
        this.drawType = in.readInt();
        this.drawAddress = in.readString();
        this.indate = in.readString();
        this.isLoss = in.readInt();
        this.costLoss = in.readInt();
        this.lossExpiryHour = in.readInt();
        this.lossExpiryDay = in.readInt();
        this.returnHour = in.readInt();
        this.returnDay = in.readInt();
    }

    /**
     * Android looks up this static field to rebuild TicketDetail objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TicketDetail> CREATOR = new Parcelable.Creator<TicketDetail>() {
        @Override
        public TicketDetail createFromParcel(Parcel source) {
            return new TicketDetail(source);
        }

        @Override
        public TicketDetail[] newArray(int size) {
            return new TicketDetail[size];
        }
    };
}

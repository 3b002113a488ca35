/*
 * Bundles the chosen ticket, the selected price-calendar date, the quantity and two place IDs so
 * they can be passed to the order form as one Parcelable. getSumPrice derives the total from the
 * calendar entry. The parcel methods write and read the five fields in one fixed order.
 */
package com.landaria.app.ticket.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.landaria.app.ticket.model.PriceCalendarItem;
import com.landaria.app.ticket.model.TicketDetail;

/**
 * 生成订单页面需要额外传递的数据
 */
public class FillInOrderExtra implements Parcelable {

    public TicketDetail ticket;

    public PriceCalendarItem calendarItem;

    public int purchaseAmount;

    public String poiID;
    public String scenicID;

    /**
     * 计算订单总价
     * @return calendarItem.salePrice * purchaseAmount
     */
    public double getSumPrice() {
        // Uses the price of the chosen date from calendarItem, not ticket.salePrice, and
        // calendarItem must be set. Example: 88.0 times 3 gives 264.0, and a purchaseAmount of 0
        // gives 0.0.
        return this.calendarItem.salePrice * this.purchaseAmount;
    }

    public FillInOrderExtra() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ticket and calendarItem are nested Parcelables, each written with its class name and
        // read back with its own class loader.
        dest.writeParcelable(this.ticket, flags);
        dest.writeParcelable(this.calendarItem, flags);
        dest.writeInt(this.purchaseAmount);
        dest.writeString(this.poiID);
        dest.writeString(this.scenicID);
    }

    /**
     * Reads in the same order writeToParcel used: ticket, calendarItem, purchaseAmount, poiID,
     * scenicID.
     */
    protected FillInOrderExtra(Parcel in) {
        this.ticket = in.readParcelable(TicketDetail.class.getClassLoader());
        this.calendarItem = in.readParcelable(PriceCalendarItem.class.getClassLoader());
        this.purchaseAmount = in.readInt();
        this.poiID = in.readString();
        this.scenicID = in.readString();
    }

    public static final Parcelable.Creator<FillInOrderExtra> CREATOR = new Parcelable.Creator<FillInOrderExtra>() {
        @Override
        public FillInOrderExtra createFromParcel(Parcel source) {
            return new FillInOrderExtra(source);
        }

        @Override
        public FillInOrderExtra[] newArray(int size) {
            return new FillInOrderExtra[size];
        }
    };

    @Override
    public String toString() {
        return "FillInOrderExtra{" +
                "ticket=" + ticket +
                ", calendarItem=" + calendarItem +
                ", purchaseAmount=" + purchaseAmount +
                ", poiID='" + poiID + '\'' +
                ", scenicID='" + scenicID + '\'' +
                '}';
    }
}

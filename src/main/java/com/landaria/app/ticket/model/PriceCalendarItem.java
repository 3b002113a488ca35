/*
 * One day cell of a price calendar: a date string from the departDate key and that day's sale
 * price. Helpers turn the string into a Date and a day of the month, and tell empty or bookable
 * cells apart.
 */
package com.landaria.app.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.landaria.app.util.CalendarHelper;

import java.util.Date;

public class PriceCalendarItem implements Parcelable {
    // 价格
    public double salePrice;
    // 日期字符串
    @SerializedName("departDate")
    public String strDate;

    /**
     * There is no no-argument constructor; an item built here keeps salePrice at 0, so isBookable
     * is false until a price is set.
     */
    public PriceCalendarItem(String strDate) {
        this.strDate = strDate;
    }

    public Date getDate() {
        return CalendarHelper.strToDate(strDate);
    }

    /**
     * Returns null when getDate yields null; otherwise it returns the day-of-month number made
     * into a String by concatenation, e.g. "15".
     */
    public String getDay() {
        Date date = getDate();
        if (date == null) {
            return null;
        }

        return "" + CalendarHelper.getDayOfMonth(date);
    }

    /**
     * True when strDate is null or an empty string.
     */
    public boolean isEmptyDay() {
        return ObjectUtils.isEmpty(strDate);
    }

    public boolean isBookable() {
        return salePrice > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.salePrice);
        dest.writeString(this.strDate);
    }

    protected PriceCalendarItem(Parcel in) {
        this.salePrice = in.readDouble();
        this.strDate = in.readString();
    }

    public static final Creator<PriceCalendarItem> CREATOR = new Creator<PriceCalendarItem>() {
        @Override
        public PriceCalendarItem createFromParcel(Parcel source) {
            return new PriceCalendarItem(source);
        }

        @Override
        public PriceCalendarItem[] newArray(int size) {
            return new PriceCalendarItem[size];
        }
    };

    @Override
    public String toString() {
        return "PriceCalendarItem{" +
                "salePrice=" + salePrice +
                ", strDate='" + strDate + '\'' +
                '}';
    }
}

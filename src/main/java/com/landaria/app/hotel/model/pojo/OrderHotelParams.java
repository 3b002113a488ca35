package com.landaria.app.hotel.model.pojo;

import com.landaria.app.hotel.model.CheckinCheckoutDate;

import java.util.List;

/**
 * The body of POST user/hotel_order/create: the rate plan, room count, stay dates, contact and guests.
 */
public class OrderHotelParams {
    public Long hotelId;
    public String ratePlanId;
    public String contactName;
    public String contactPhone;
    public List<String> customerInfo;
    public double orderPrice;
    public int roomNum;
    public String checkIn;
    public String checkOut;

    public OrderHotelParams(int roomCount, CheckinCheckoutDate inOutDate) {
        this.roomNum = roomCount;
        this.checkIn = inOutDate.getCheckinDateYMDFmt();
        this.checkOut = inOutDate.getCheckoutDateYMDFmt();
    }
}

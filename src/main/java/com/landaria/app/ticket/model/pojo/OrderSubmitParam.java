/*
 * Request body for submitting an order. Gson renames purchaseAmount, travelDate and purchaser to
 * bookNum, startTime and ticketBuyerVertex in the JSON, while the other fields keep their names.
 */
package com.landaria.app.ticket.model.pojo;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.Tourist;

import java.util.List;

/**
 * 用户提交订单请求参数结构体
 */
public class OrderSubmitParam {
    public String poiId;
    public String scenicId;
    public long ticketId;

    public String userId;
    /**
     * Sent as a plain double, and this class does not derive it from purchaseAmount or
     * couponValue.
     */
    public double orderPrice;

    /**
     * 门票数量
     */
    @SerializedName("bookNum")
    public int purchaseAmount;
    /**
     * 出游时间
     */
    @SerializedName("startTime")
    public String travelDate;

    /**
     * 优惠券
     */
    public int couponValue;

    /**
     * 购票人信息
     */
    @SerializedName("ticketBuyerVertex")
    public Purchaser purchaser;

    /**
     * 出游人信息
     */
    public List<Tourist> touristList;

    @Override
    public String toString() {
        return "OrderSubmitParam{" +
                "poiId='" + poiId + '\'' +
                ", scenicId=" + scenicId +
                ", ticketId=" + ticketId +
                ", userId='" + userId + '\'' +
                ", orderPrice=" + orderPrice +
                ", purchaseAmount=" + purchaseAmount +
                ", travelDate='" + travelDate + '\'' +
                ", couponValue=" + couponValue +
                ", purchaser=" + purchaser +
                ", touristList=" + touristList +
                '}';
    }
}

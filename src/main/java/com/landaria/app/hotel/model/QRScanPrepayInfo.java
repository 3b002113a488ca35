/*
 * Holds two prepay strings, alipayPrepayInfo and wechatPrepayInfo, and an OrderInfo; the
 * one-argument constructor sets only orderInfo, leaving both prepay strings null.
 */
package com.landaria.app.hotel.model;

import com.landaria.app.ticket.model.OrderInfo;

public class QRScanPrepayInfo {
    public String alipayPrepayInfo;
    public String wechatPrepayInfo;
    public OrderInfo orderInfo;

    public QRScanPrepayInfo() {
    }

    public QRScanPrepayInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    public String toString() {
        return "QRScanPrepayInfo{" +
                "alipayPrepayInfo='" + alipayPrepayInfo + '\'' +
                ", wechatPrepayInfo='" + wechatPrepayInfo + '\'' +
                ", orderInfo='" + orderInfo + '\'' +
                '}';
    }
}

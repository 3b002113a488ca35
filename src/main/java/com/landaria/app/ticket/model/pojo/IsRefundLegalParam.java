/*
 * Request body for a refund check that pairs the order number with the current user ID.
 */
package com.landaria.app.ticket.model.pojo;

import com.landaria.app.util.CacheDataUtil;

/**
 * 退款检查请求参数
 */
public class IsRefundLegalParam {
    public String userId;
    public String orderNo;

    /**
     * userId is read from CacheDataUtil once, when the object is built.
     */
    public IsRefundLegalParam(String orderNo) {
        this.userId = CacheDataUtil.getUserId();
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        return "IsRefundLegalParam{" +
                "userId='" + userId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }
}

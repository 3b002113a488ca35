/*
 * Gson target for an Alipay app-pay result: the response body sits under the
 * alipay_trade_app_pay_response key, while sign and sign_type bind by their own field names.
 */
package com.landaria.app.ticket.model;

import com.google.gson.annotations.SerializedName;

public class AlipayPaymentResult {
    // 必须使用 alipay_trade_app_pay_response
    @SerializedName("alipay_trade_app_pay_response")
    public AlipayPaymentResultResponse resultResponse;
    // 签名
    public String sign;
    // 签名方式
    public String sign_type;

    @Override
    public String toString() {
        return "AlipayPaymentResult{" +
                "resultResponse=" + resultResponse +
                ", sign='" + sign + '\'' +
                ", sign_type='" + sign_type + '\'' +
                '}';
    }
}

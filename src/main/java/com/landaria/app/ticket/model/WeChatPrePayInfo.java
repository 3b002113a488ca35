/*
 * Holds the WeChat Pay prepay parameters returned by the server, with Gson renaming the lowercase
 * JSON keys. buildPayReq copies them into the SDK's PayReq request object.
 */
package com.landaria.app.ticket.model;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WeChatPrePayInfo {
    @SerializedName("appid")
    public String appId;
    @SerializedName("prepayid")
    public String prepayId;
    public String sign;
    @SerializedName("partnerid")
    public String partnerId;
    /**
     * The JSON key package is a Java keyword, so the field is named pkg and is copied into
     * PayReq.packageValue.
     */
    @SerializedName("package")
    public String pkg;
    @SerializedName("noncestr")
    public String nonceStr;
    public String timestamp;

    /**
     * Returns a new PayReq on each call. Values are copied as they are, so a null field stays null
     * in the request.
     */
    public PayReq buildPayReq() {
        PayReq payReq = new PayReq();
        payReq.appId = this.appId;
        payReq.partnerId = this.partnerId;
        payReq.prepayId = this.prepayId;
        payReq.packageValue = this.pkg;
        payReq.nonceStr = this.nonceStr;
        payReq.timeStamp = this.timestamp;
        payReq.sign = this.sign;
        return payReq;
    }

    @Override
    public String toString() {
        return "WeChatPrePayInfo{" +
                "appId='" + appId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", sign='" + sign + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", pkg='" + pkg + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}

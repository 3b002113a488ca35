/*
 * Holds the server's prepay answer, with payWay, an Alipay payload string and the seven WeChat Pay
 * fields side by side. getWeChatPrePayInfo copies the WeChat fields into a WeChatPrePayInfo, whose
 * buildPayReq produces the SDK request. The WeChat JSON keys here match those in WeChatPrePayInfo.
 */
package com.landaria.app.ticket.model.pojo;

import com.google.gson.annotations.SerializedName;
import com.landaria.app.ticket.model.WeChatPrePayInfo;

public class PrepayOrderResponse {

    /**
     * 支付方式：支付宝，微信
     */
    public String payWay;

    // 支付宝支付信息
    public String alipayPrepayInfo;

    // 微信支付信息
    /**
     * 应用 Id
     */
    @SerializedName("appid")
    public String appId;

    /**
     * 预支付交易标识
     */
    @SerializedName("prepayid")
    public String prepayId;

    /**
     * 签名
     */
    public String sign;

    /**
     * 商户号
     */
    @SerializedName("partnerid")
    public String partnerId;

    /**
     * 商户配置信息
     */
    @SerializedName("package")
    public String pkg;

    /**
     * 随机串
     */
    @SerializedName("noncestr")
    public String nonceStr;

    /**
     * 时间戳
     */
    public String timestamp;

    /**
     * Copies field by field into a new object on each call. It does not check payWay, so it still
     * returns an object when the WeChat fields are null.
     */
    public WeChatPrePayInfo getWeChatPrePayInfo() {
        WeChatPrePayInfo info = new WeChatPrePayInfo();
        info.appId = this.appId;
        info.prepayId = this.prepayId;
        info.sign = this.sign;
        info.partnerId = this.partnerId;
        info.pkg = this.pkg;
        info.nonceStr = this.nonceStr;
        info.timestamp = this.timestamp;
        return info;
    }

    @Override
    public String toString() {
        return "PrepayOrderResponse{" +
                "payWay='" + payWay + '\'' +
                ", alipayPrepayInfo='" + alipayPrepayInfo + '\'' +
                ", appId='" + appId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", sign='" + sign + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", pkg='" + pkg + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}

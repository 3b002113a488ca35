/*
 * Plain Gson holder for the inner Alipay app-pay response. It has no annotations, so each
 * snake_case field name must match its JSON key exactly, and every value, including total_amount
 * and timestamp, is kept as an unparsed String.
 */
package com.landaria.app.ticket.model;

public class AlipayPaymentResultResponse {
    // 结果码
    public String code;
    // 返回代码的描述
    public String msg;
    // 应用 id
    public String app_id;
    // 授权方的 Auth ID
    public String auth_app_id;
    // 文本编码字符集
    public String charset;
    // 时间
    public String timestamp;
    // 交易流水号
    public String out_trade_no;
    // 交易金额
    public String total_amount;
    // 支付宝交易流水号
    public String trade_no;
    // 卖家 id
    public String seller_id;

    /**
     * Prints every field, including the trade numbers and the amount.
     */
    @Override
    public String toString() {
        return "AlipayPaymentResultResponse{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", app_id='" + app_id + '\'' +
                ", auth_app_id='" + auth_app_id + '\'' +
                ", charset='" + charset + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", out_trade_no='" + out_trade_no + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", trade_no='" + trade_no + '\'' +
                ", seller_id='" + seller_id + '\'' +
                '}';
    }
}

/*
 * Bus event carrying a WeChat payment error code, the type the payment view's
 * onWechatPaymentResult takes.
 */
package com.landaria.app.ticket.event;

import com.landaria.core.definition.BaseEvent;

/**
 * desc: 微信支付结果
 */
public class WeChatPaymentResultEvent extends BaseEvent {

    /**
     * Boxed, but the constructor takes an int, so an event built through it starts with a non-null
     * code.
     */
    public Integer errorCode;

    public WeChatPaymentResultEvent(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "WeChatPaymentResultEvent{" +
                "errorCode=" + errorCode +
                '}';
    }
}

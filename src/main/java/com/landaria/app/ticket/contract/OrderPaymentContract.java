/*
 * Extends the shared order-detail pair with payment. The presenter starts a prepay for a method
 * and an order, then performs the payment, taking a string for Alipay and a WeChatPrePayInfo for
 * WeChat. The view gets both the prepay result and the payment result, with WeChat's payment
 * result arriving as a bus event.
 */
package com.landaria.app.ticket.contract;

import com.landaria.app.ticket.event.WeChatPaymentResultEvent;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.WeChatPrePayInfo;

/**
 * desc: 支付订单 contract
 */
public interface OrderPaymentContract {
    interface Presenter extends CommonOrderContract.Presenter {

        void startPrepay(String paymentMethod, OrderInfo orderInfo);

        void performPaymentInAlipay(String orderInfo);

        void performPaymentInWechat(WeChatPrePayInfo weChatPrePayInfo);

    }

    interface View extends CommonOrderContract.View {

        void onAlipayPrepayResult(String s);

        void onAlipayPaymentResult(boolean isSuccess, String extra);

        void onWeChatPrepayResult(WeChatPrePayInfo weChatPrePayInfo);

        void onWechatPaymentResult(WeChatPaymentResultEvent event);

    }
}

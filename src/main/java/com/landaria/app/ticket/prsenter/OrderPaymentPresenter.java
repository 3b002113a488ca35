/*
 * Handles paying for an order with Alipay or WeChat in two steps. startPrepay asks the server for
 * payment data for the chosen method and returns it to the view. The view then passes that data to
 * performPaymentInAlipay or performPaymentInWechat, which launches the payment SDK. Alipay results
 * come back through onAlipayPaymentResult as a success flag and an optional message, while the
 * WeChat path only sends the request and reports nothing here. Order detail loading comes from
 * CommonOrderPresenter.
 */
package com.landaria.app.ticket.prsenter;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.ticket.contract.OrderPaymentContract;
import com.landaria.app.ticket.model.AlipayPaymentResult;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.WeChatPrePayInfo;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.ThreadHelper;
import com.landaria.app.util.Toaster;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

import java.util.Map;
import java.util.concurrent.Callable;

public class OrderPaymentPresenter extends CommonOrderPresenter<OrderPaymentContract.View>
        implements OrderPaymentContract.Presenter {

    @Override
    public void startPrepay(String payWay, OrderInfo orderInfo) {
        if (payWay == null || orderInfo == null) {
            return;
        }

        validateEmptyData();

        // Only "alipay" and "wechatpay" start a request; any other payWay does nothing after
        // validateEmptyData.
        switch (payWay) {
            case "alipay":
                prepayInAlipay(orderInfo);
                break;
            case "wechatpay":
                prepayInWechat(orderInfo);
                break;
        }
    }

    private void prepayInAlipay(OrderInfo orderInfo) {
        Flowable<String> dataSource = mDS.alipayPrepay(orderInfo);
        BaseFetcher<String> fetcher = fetch(dataSource);
        fetcher.setOnSuccess(payInfo -> {
            mView.onAlipayPrepayResult(payInfo);
        });
        fetcher.setOnBizError(prompt -> {
            mView.onAlipayPrepayResult(null);
        });
        fetcher.setOnError(throwable -> {
            mView.onAlipayPrepayResult(null);
        });
        fetcher.execute();
    }

    private void prepayInWechat(OrderInfo orderInfo) {
        Flowable<WeChatPrePayInfo> dataSource = mDS.wechatPrepay(orderInfo);
        BaseFetcher<WeChatPrePayInfo> fetcher = fetch(dataSource);
        fetcher.setOnSuccess(payInfo -> {
            mView.onWeChatPrepayResult(payInfo);
        });
        fetcher.setOnBizError(prompt -> {
            mView.onWeChatPrepayResult(null);
        });
        fetcher.setOnError(throwable -> {
            mView.onWeChatPrepayResult(null);
        });
        fetcher.execute();
    }

    @Override
    public void performPaymentInAlipay(String payInfo) {
        // The SDK call is wrapped in fromCallable so it runs under the schedulers that
        // APPLY_SCHEDULERS applies, and an exception thrown there reports failure with no message.
        Flowable.fromCallable((Callable<Map<String, String>>) () -> {
            PayTask alipay = new PayTask(getActivity());
            return alipay.payV2(payInfo, true);
        })
                .compose(ThreadHelper.APPLY_SCHEDULERS)
                .subscribe(resultMap -> handleAlipayPaymentResult((Map<String, String>) resultMap), throwable -> {
                    mView.onAlipayPaymentResult(false, null);
                });
    }

    private void handleAlipayPaymentResult(Map<String, String> resultMap) {
        if (ObjectUtils.isEmpty(resultMap)) {
            mView.onAlipayPaymentResult(false, null);
            return;
        }
        // A resultStatus of "9000" counts as success, and "6001" gives the localized user-cancel
        // message. Any other status parses the "result" JSON into AlipayPaymentResult and passes
        // on its resultResponse.msg.
        String resultStatus = resultMap.get("resultStatus");
        if ("9000".equals(resultStatus)) {
            mView.onAlipayPaymentResult(true, null);
            return;
        }

        // Turns the string check into a switch key: 0 for "6001" and -1 for everything else.
        int expectedStatus = -1;
        if (resultStatus.equals("6001")) {
            expectedStatus = 0;
        }
        switch (expectedStatus) {
            case 0:
                String errorMsg = ResourceUtil.getString(R.string.order_payment_user_cancel);
                mView.onAlipayPaymentResult(false, errorMsg);
                break;
            default:
                // A parse failure or a missing resultResponse lands in the catch and reports
                // failure with no message.
                try {
                    AlipayPaymentResult paymentResult = new Gson().fromJson(resultMap.get("result"),
                            AlipayPaymentResult.class);
                    errorMsg = paymentResult.resultResponse.msg;
                    mView.onAlipayPaymentResult(false, errorMsg);
                } catch (Exception e) {
                    mView.onAlipayPaymentResult(false, null);
                }
                break;
        }
    }

    @Override
    public void performPaymentInWechat(WeChatPrePayInfo payInfo) {
        // Content.appID is written before getWXAPI is called. If the API is null, a long toast is
        // shown and the request is not sent.
        Content.appID = payInfo.appId;
        IWXAPI wxAipAPI = Content.getWXAPI(getActivity());
        if (wxAipAPI == null) {
            Toaster.showLong(R.string.order_payment_we_chat_invalidate);
            return;
        }
        PayReq payReq = payInfo.buildPayReq();
        wxAipAPI.sendReq(payReq);
    }
}

/*
 * Drives hotel order payment in two stages: startPrepay asks mDS for prepay data for the chosen
 * channel, and performPaymentInAlipay or performPaymentInWechat take such data and hand it to the
 * payment SDK. Every prepay failure, business or transport, reaches the view as a null payload, so
 * the view cannot tell the two kinds apart. Alipay outcomes return through onAlipayPaymentResult,
 * while the WeChat path only sends the request and reports nothing back here.
 */
package com.landaria.app.hotel.presenter

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.Gson
import com.landaria.app.Content
import com.landaria.app.R
import com.landaria.app.hotel.contract.HotelOrderPaymentContract
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.ticket.model.AlipayPaymentResult
import com.landaria.app.ticket.model.WeChatPrePayInfo
import com.landaria.app.util.ResourceUtil
import com.landaria.app.util.Toaster
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class HotelOrderPaymentPresenter : CommonHotelOrderPresenter<HotelOrderPaymentContract.View>(),
    HotelOrderPaymentContract.Presenter {

    override fun startPrepay(payWay: String, orderInfo: HotelOrderInfo) {
        // Any payWay other than these two exact lowercase strings falls through silently, with no
        // request and no view callback.
        when (payWay) {
            "alipay" -> prepayInAlipay(orderInfo)
            "wechatpay" -> prepayInWechat(orderInfo)
        }
    }

    private fun prepayInAlipay(orderInfo: HotelOrderInfo) {
        val source = mDS.alipayPrepay(orderInfo)
        fetch(source)
            .setOnSuccess {
                mView.onAlipayPrepayResult(payInfo = it)
            }
            .setOnBizError {
                mView.onAlipayPrepayResult(payInfo = null)
            }
            .setOnError {
                mView.onAlipayPrepayResult(payInfo = null)
            }
            .execute()

    }

    private fun prepayInWechat(orderInfo: HotelOrderInfo) {
        val source = mDS.wechatPrepay(orderInfo)
        fetch(source)
            .setOnSuccess {
                mView.onWeChatPrepayResult(it)
            }
            .setOnBizError {
                mView.onWeChatPrepayResult(null)
            }
            .setOnError {
                mView.onWeChatPrepayResult(null)
            }
            .execute()
    }

    override fun performPaymentInAlipay(payInfo: String) {
        // PayTask.payV2 blocks until the Alipay flow finishes, so it runs on the io scheduler and
        // the result map is delivered on the main thread, where the view can be updated.
        Observable.fromCallable {
            val alipay = PayTask(getActivity())
            return@fromCallable alipay.payV2(payInfo, true)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleAlipayPaymentResult(it)
            }, {
                // Any exception from the SDK call is reported as a failure with no message.
                mView.onAlipayPaymentResult(false, null)
            })
    }

    private fun handleAlipayPaymentResult(resultMap: Map<String, String>) {
        // An empty result map counts as a failure with no message.
        if (ObjectUtils.isEmpty(resultMap)) {
            mView.onAlipayPaymentResult(false, null)
            return
        }
        // "9000" marks a successful payment, "6001" a payment canceled by the user
        val resultStatus = resultMap["resultStatus"]
        if ("9000" == resultStatus) {
            mView.onAlipayPaymentResult(true, null)
            return
        }
        if ("6001" == resultStatus) {
            mView.onAlipayPaymentResult(
                false,
                ResourceUtil.getString(R.string.order_payment_user_cancel)
            )
            return
        }
        // For any other status, the map's result entry is parsed as JSON and resultResponse.msg
        // becomes the error text. A missing entry makes Gson return null, so the following field
        // access throws and lands in the catch, as does malformed JSON, giving a failure with no
        // message.
        try {
            val gson = Gson()
            val paymentResult =
                gson.fromJson(resultMap["result"], AlipayPaymentResult::class.java)
            val errorMsg = paymentResult.resultResponse.msg
            mView.onAlipayPaymentResult(false, errorMsg)
        } catch (e: Exception) {
            mView.onAlipayPaymentResult(false, null)
        }
    }

    override fun performPaymentInWechat(payInfo: WeChatPrePayInfo) {
        // appID is stored from the prepay payload before getWXAPI is asked for an API object. A
        // null object shows a toast and sends nothing.
        Content.appID = payInfo.appId
        val wxApi = Content.getWXAPI(getActivity())
        if (wxApi == null) {
            Toaster.showLong(R.string.order_payment_we_chat_invalidate)
            return
        }
        val payReq = payInfo.buildPayReq()
        // sendReq only launches the request, and this method reports no payment outcome to the
        // view.
        wxApi.sendReq(payReq)
    }

}

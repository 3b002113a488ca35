/*
 * Shows one hotel order: it reads an order id from the launching intent, passes it to a presenter,
 * and draws the presenter's order result into the header, the two action buttons, and the price,
 * hotel, purchaser and order sections. The action buttons report taps back through accept, which
 * leads to a payment check, rebooking, a refund request, refund progress, a comment page or a
 * cancel dialog. The presenter replies through the contract's result callbacks. mOrderInfo holds
 * the last loaded order, and every click handler and dialog reads it. The order is reloaded on
 * pull-to-refresh, on a new intent, after a failed cancel, and on certain EventBus events.
 */
package com.landaria.app.hotel.view.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.contract.HotelOrderDetailContract
import com.landaria.app.hotel.event.OnBookHotelFinishEvent
import com.landaria.app.hotel.event.OnHotelOrderStateChangedEvent
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.hotel.presenter.HotelOrderDetailPresenter
import com.landaria.app.hotel.view.dialog.HotelOrderDetailChargeDetailDialog
import com.landaria.app.hotel.view.widget.BigOrderOperationView
import com.landaria.app.hotel.view.widget.OrderOperationView
import com.landaria.app.hotel.view.widget.OrderOperationView.Operation.APPLY_REFUND
import com.landaria.app.hotel.view.widget.OrderOperationView.Operation.BOOK_AGAIN
import com.landaria.app.hotel.view.widget.OrderOperationView.Operation.CANCEL_ORDER
import com.landaria.app.hotel.view.widget.OrderOperationView.Operation.GO_COMMENT
import com.landaria.app.hotel.view.widget.OrderOperationView.Operation.GO_PAYMENT
import com.landaria.app.hotel.view.widget.OrderOperationView.Operation.REFUND_PROGRESS
import com.landaria.app.ticket.widget.PaymentCountDownView
import com.landaria.app.util.DisplayHelper
import com.landaria.app.util.ThreadHelper
import com.landaria.app.util.Toaster
import com.landaria.app.util.Utils
import com.landaria.app.widget.SimpleAlertView
import io.reactivex.functions.Action
import com.landaria.core.definition.PairConsumer
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotelOrderDetailActivity : BaseMVPActivity(), HotelOrderDetailContract.View,
        PairConsumer<OrderOperationView.Operation, HotelOrderInfo> {

    @BindView(R.id.tv_top_state)
    lateinit var tvTopState: TextView

    @BindView(R.id.tv_top_state_hint)
    lateinit var tvTopStateHint: TextView

    @BindView(R.id.cdv)
    lateinit var cdv: PaymentCountDownView

    @BindView(R.id.iv_top_state)
    lateinit var ivTopState: ImageView

    @BindView(R.id.oov1)
    lateinit var oov1: BigOrderOperationView

    @BindView(R.id.oov2)
    lateinit var oov2: BigOrderOperationView

    @BindView(R.id.tv_hotel_name)
    lateinit var tvHotelName: TextView

    @BindView(R.id.tv_room_name)
    lateinit var tvRoomName: TextView

    @BindView(R.id.tv_hotel_address)
    lateinit var tvHotelAddress: TextView

    @BindView(R.id.tv_room_info)
    lateinit var tvRoomInfo: TextView

    @BindView(R.id.tv_check_in_out_date)
    lateinit var tvInOutDate: TextView

    @BindView(R.id.ptrf)
    lateinit var ptrf: PtrFrameLayout

    @BindView(R.id.sv_content)
    lateinit var svContent: NestedScrollView

    @BindView(R.id.ll_content)
    lateinit var llContent: LinearLayout

    @BindView(R.id.tv_check_in_reminder)
    lateinit var tvCheckInReminder: TextView

    @BindView(R.id.tv_cancel_info)
    lateinit var tvCancelInfo: TextView

    @BindView(R.id.tv_purchaser_name)
    lateinit var tvPurchaserName: TextView

    @BindView(R.id.tv_purchaser_phone)
    lateinit var tvPurchaserPhone: TextView

    @BindView(R.id.tv_order_no)
    lateinit var tvOrderNo: TextView

    @BindView(R.id.tv_order_time)
    lateinit var tvOrderTime: TextView

    @BindView(R.id.tv_sum_price)
    lateinit var tvSumPrice: TextView

    /**
     * Id of the order on screen. It is compared with each incoming intent id to decide whether the
     * old content must be hidden.
     */
    private var mOrderID: String? = null

    /**
     * Starts as an empty order so click handlers and dialogs can read it before the first load.
     * Each successful detail result replaces it.
     */
    private var mOrderInfo = HotelOrderInfo()

    private lateinit var mPresenter: HotelOrderDetailContract.Presenter

    /**
     * Created on first use and then reused; it gets the current order each time it is shown.
     */
    private var mChargeDetailDialog: HotelOrderDetailChargeDetailDialog? = null

    private var mCancelOrderDialog: SimpleAlertView? = null

    override fun layoutResId(): Int = R.layout.activity_hotel_order_detail

    override fun initData() {
        super.initData()
        mPresenter = HotelOrderDetailPresenter()
        // The presenter must exist and be registered before retrieveData, because retrieveData
        // passes the id straight to it.
        addPresenter(mPresenter)

        retrieveData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes retrieveData read the new order id instead of the one
        // from the first launch.
        setIntent(intent)
        retrieveData()
        // An explicit reload is needed here because initData does not run again for a reused
        // activity.
        mPresenter.getOrderDetail()
    }

    private fun retrieveData() {
        val orderID = intent.getStringExtra("mOrderID")
        // An intent without the extra leaves the current id, the presenter data and the visible
        // content unchanged.
        orderID?.let {
            // hide the old content while a different order is loading
            if (this.mOrderID == null || !this.mOrderID!!.equals(it)) {
                // On first load or on a switch to another order, the content is made INVISIBLE so
                // stale data is not shown. It returns only after a successful result.
                showContent(false)
            }
            this.mOrderID = it
            mPresenter.acceptData("mOrderID", it)
        }
    }

    override fun initViews() {
        titleBar.setTitle("订单详情")
        initPtrf()
        initCommon()
    }

    private fun initPtrf() {
        // Pulling down reloads the current order. The result arrives in onGetOrderDetailResult,
        // which ends the refresh animation.
        ptrf.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                mPresenter.getOrderDetail()
            }
        })
    }

    private fun initCommon() {
        cdv.setTextSize(13, 13, 13)
        cdv.setHint("剩余 ", " ，逾期未支付订单将自动关闭")
    }

    private fun showContent(show: Boolean) {
        // INVISIBLE rather than GONE, so the layout keeps its size while it is hidden.
        llContent.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun onGetOrderDetailResult(orderInfo: HotelOrderInfo?, resultType: ResultType) {
        // The refresh indicator is stopped on every result, failed ones included. After a failure
        // the previous content stays as it was, or stays hidden if a different order was loading.
        ptrf.refreshComplete()
        if (resultType == ResultType.SUCCESS && orderInfo != null) {
            mOrderInfo = orderInfo
            showContent(true)
            // Jumps back to the top so a newly loaded order is read from its header.
            svContent.scrollTo(0, 0)
            refreshHeader(orderInfo)
            refreshOrderOperationViews(orderInfo)
            refreshCheckInReminder(orderInfo)
            refreshPriceInfo(orderInfo)
            refreshHotelInfo(orderInfo)
            refreshPurchaserInfo(orderInfo)
            refreshOrderInfo(orderInfo)
        }
    }

    private fun refreshHeader(orderInfo: HotelOrderInfo) {
        tvTopState.text = orderInfo.orderStateName
        // Status 1 shows the payment countdown in place of the text hint.
        // refreshOrderOperationViews skips the hint text for the same value.
        if (1 == orderInfo.statusValue) {
            cdv.visibility = View.VISIBLE
            tvTopStateHint.visibility = View.GONE
            // The countdown runs from the order time after timezone conversion. When it ends, only
            // the countdown view is hidden (INVISIBLE), so the header keeps its height.
            cdv.start(DisplayHelper.getTimezoneOrderTime(orderInfo.orderInfo?.orderTime), com.landaria.core.definition.Action {
                cdv.visibility = View.INVISIBLE
            })
        } else {
            tvTopStateHint.visibility = View.VISIBLE
            cdv.visibility = View.GONE
        }
    }

    private fun refreshOrderOperationViews(orderInfo: HotelOrderInfo) {

        // Both buttons and the refund-state icon are reset first, so statuses that fill only one
        // button, or none, never keep a button from a previous status.
        oov1.visibility = View.INVISIBLE
        oov2.visibility = View.INVISIBLE
        ivTopState.visibility = View.GONE
        var hint = ""
        when (orderInfo.statusValue) {
            HotelOrderInfo.STATUS_WAIT_FOR_PAY -> { // 待付款
                oov1.fillData(GO_PAYMENT, orderInfo, this)
                oov2.fillData(CANCEL_ORDER, orderInfo, this)
            }

            HotelOrderInfo.STATUS_HOTEL_CONFIRMING -> { // 等待酒店确认
                hint = "正在与酒店确认是否可预订，请耐心等待"
                oov1.fillData(BOOK_AGAIN, orderInfo, this)
                oov2.fillData(APPLY_REFUND, orderInfo, this)
            }

            HotelOrderInfo.STATUS_HOTEL_CONFIRM_FAILURE -> { // 已取消
                hint = "订单已取消，欢迎再次预订"
                oov1.fillData(BOOK_AGAIN, orderInfo, this)
                oov2.fillData(REFUND_PROGRESS, orderInfo, this)
            }

            HotelOrderInfo.STATUS_HOTEL_CONFIRM_SUCCESS -> { // 预定成功
                hint = "预订成功，恭喜您旅居愉快"
                oov1.fillData(BOOK_AGAIN, orderInfo, this)
                oov2.fillData(APPLY_REFUND, orderInfo, this)
            }

            HotelOrderInfo.STATUS_COMPLETE -> { // 已入住
                hint = "已可入住酒店，恭喜您旅居愉快"
                oov1.fillData(BOOK_AGAIN, orderInfo, this)
                // The comment button appears only while the order is still unreviewed; otherwise
                // the second button stays invisible.
                if (orderInfo.isUnComment) {
                    oov2.fillData(GO_COMMENT, orderInfo, this)
                }
            }

            HotelOrderInfo.STATUS_CANCELED -> { // 已取消
                hint = "订单已取消，欢迎再次预订"
                oov1.fillData(BOOK_AGAIN, orderInfo, this)
            }

            HotelOrderInfo.STATUS_REFUND_AUDITING -> { // 待审核
                hint = "退款申请已受理，请耐心等待"
                oov1.fillData(BOOK_AGAIN, orderInfo, this)
                oov2.fillData(REFUND_PROGRESS, orderInfo, this)

                // The visible icon also acts as the gate in jumpToRefundProcess. Only the four
                // refund statuses turn it on, which makes the header and the progress button open
                // refund progress.
                ivTopState.visibility = View.VISIBLE
            }

            HotelOrderInfo.STATUS_REFUNDING -> { // 处理中
                hint = "退款申请受理成功，预计7-15个工作日退还到原支付账户"
                oov1.fillData(BOOK_AGAIN, orderInfo, this)
                oov2.fillData(REFUND_PROGRESS, orderInfo, this)

                ivTopState.visibility = View.VISIBLE
            }

            HotelOrderInfo.STATUS_REFUNDED -> { // 已退款
                hint = "退款完成，请您留意账户到账情况"
                oov1.fillData(BOOK_AGAIN, orderInfo, this)
                oov2.fillData(REFUND_PROGRESS, orderInfo, this)

                ivTopState.visibility = View.VISIBLE
            }

            HotelOrderInfo.STATUS_REFUND_FAILURE -> { // 退款失败
                hint = "退款申请失败，若有疑问请联系示例旅行官方客服"
                oov1.fillData(BOOK_AGAIN, orderInfo, this)
                oov2.fillData(REFUND_PROGRESS, orderInfo, this)

                ivTopState.visibility = View.VISIBLE
            }

            else -> {
            }
        }
        // For status 1 the hint view is GONE and the countdown replaces it, so its text is left
        // alone.
        if (1 != orderInfo.statusValue) {
            tvTopStateHint.text = hint
        }
    }

    private fun refreshCheckInReminder(orderInfo: HotelOrderInfo) {
        val policy = orderInfo.realHotelInfo?.policy
        if (policy != null) {
            // Fallback order: deposit or prepay text, then the requirements, then a fixed
            // placeholder. A policy with both values null still shows the placeholder.
            tvCheckInReminder.text = policy.depositPrepaid ?: (policy.requirements ?: "暂无说明")
        } else {
            tvCheckInReminder.text = "暂无说明"
        }
    }

    private fun refreshPriceInfo(orderInfo: HotelOrderInfo) {
        DisplayHelper.displayTwoDigitPrice(tvSumPrice, orderInfo.userSumPrice)

        // A missing cancel rule falls back to the app's default cancel-rule string resource.
        tvCancelInfo.text = orderInfo.hotelInfo?.cancelRule
                ?: getString(R.string.hotel_order_info_default_cancel_rule)
    }

    private fun refreshOrderInfo(orderInfo: HotelOrderInfo) {
        tvOrderNo.text = orderInfo.orderNo ?: ""
        tvOrderTime.text = orderInfo.orderInfo?.orderTime
    }

    private fun refreshPurchaserInfo(orderInfo: HotelOrderInfo?) {
        tvPurchaserName.text = orderInfo?.contactInfo?.contactName ?: ""
        tvPurchaserPhone.text = orderInfo?.contactInfo?.contactPhone ?: ""
    }

    private fun refreshHotelInfo(orderInfo: HotelOrderInfo) {
        tvHotelName.text = orderInfo.hotelInfo?.hotelName ?: "酒店名"
        tvRoomName.text = orderInfo.hotelInfo?.roomName ?: "房间名"
        tvHotelAddress.text = orderInfo.hotelInfo?.hotelAddress ?: "酒店地址"
        // The date range and the night count are built from the same checkIn and checkOut values
        // and joined with two spaces.
        tvInOutDate.text = DisplayHelper.getHotelOrderCheckInAndOutDateDisplay(orderInfo.checkIn,
                orderInfo.checkOut) + "  " + DisplayHelper.getHotelOrderSleepNightDisplay(orderInfo.checkIn, orderInfo.checkOut)
        // The bed type may be empty, but the fixed Wifi text is always appended after it.
        tvRoomInfo.text = StringBuilder()
                .append(orderInfo.realTimeRatePlan?.bedType ?: "")
                .append("  有Wifi")
                .toString()
    }

    @OnClick(R.id.ll_room_info, R.id.ll_top_state,
            R.id.tv_show_price_detail, R.id.tv_show_hotel_detail)
    fun onClick(v: View) {
        when (v.id) {
            // The hotel's phone is used when known; otherwise a fixed fallback number is dialed.
            R.id.ll_room_info -> Utils.callPhone(mOrderInfo.hotelInfo?.hotelTel ?: "400-000-0000")

            // Does nothing unless the refund-state icon is visible.
            R.id.ll_top_state -> jumpToRefundProcess()

            R.id.tv_show_price_detail -> showChargeDetailDialog()

            R.id.tv_show_hotel_detail -> jumpToHotelDetail(mOrderInfo)
        }
    }

    /**
     * Callback from both BigOrderOperationView buttons, receiving the operation they were filled
     * with and the order that was passed to fillData.
     */
    override fun accept(operation: OrderOperationView.Operation, orderInfo: HotelOrderInfo) {
        when (operation) {
            GO_PAYMENT -> {
                // Payment does not open directly. The presenter first checks the order, and
                // onCheckPaymentQualificationResult decides whether to navigate.
                mPresenter.checkPaymentQualification()
            }

            BOOK_AGAIN -> {
                jumpToHotelDetail(orderInfo)
            }

            APPLY_REFUND -> {
                jumpToApplyRefund(orderInfo)
            }

            REFUND_PROGRESS -> {
                jumpToRefundProcess()
            }

            GO_COMMENT -> {
                jumpToCommentPage(orderInfo)
            }

            CANCEL_ORDER -> {
                showCancelOrderDialog()
            }
            else -> {
            }
        }
    }

    private fun jumpToApplyRefund(orderInfo: HotelOrderInfo) {
        Router.build("/hotel/apply_refund")
                .withParcelable("mOrderInfo", orderInfo)
                .navigation(this)
    }

    private fun jumpToHotelDetail(orderInfo: HotelOrderInfo) {
        // A missing hotel id is sent as 0. The dates come from a new CheckinCheckoutDate instance,
        // not from the order's checkIn and checkOut.
        Router.build("/hotel/hotel_detail")
                .withLong("mHotelID", orderInfo.hotelInfo?.hotelId ?: 0L)
                .withSerializable("mInOutDate", CheckinCheckoutDate.newInstance())
                .withString("mHotelName", orderInfo.hotelInfo?.hotelName ?: "")
                .navigation(this)
    }

    override fun onCheckPaymentQualificationResult(orderInfo: HotelOrderInfo?) {
        // The payment screen opens only when the checked order is still waiting for payment. A
        // null or changed order shows a retry message instead.
        if (orderInfo != null && orderInfo.statusValue == HotelOrderInfo.STATUS_WAIT_FOR_PAY) {
            Router.build("/hotel/order_payment")
                    .withParcelable("mOrderInfo", orderInfo)
                    .navigation(this)
        } else {
            Toaster.showLong("校验支付状态失败，请再次尝试")
        }
    }

    override fun onCancelOrderResult(orderInfo: HotelOrderInfo?, resultType: ResultType) {
        // A non-null order means the cancel succeeded. The local copy is marked cancelled and
        // redrawn at once instead of being reloaded.
        orderInfo?.let {
            // operation 2: order cancelled
            EventBus.getDefault().post(OnHotelOrderStateChangedEvent(OnHotelOrderStateChangedEvent.CANCEL_SUCCESS))
            mOrderInfo.statusValue = HotelOrderInfo.STATUS_CANCELED
            refreshOrderOperationViews(mOrderInfo)
            // The buttons are refreshed before the header; the header then hides the countdown
            // because the status is no longer 1.
            refreshHeader(mOrderInfo)

            Toaster.showLong("订单已取消")
        }
        // On error the order is reloaded after 1000 ms so the screen shows the server's real
        // state.
        if (resultType == ResultType.ERROR) {
            ThreadHelper.runDelayed(Action {
                mPresenter.getOrderDetail()
            }, 1000)
        }
    }

    private fun showCancelOrderDialog() {
        if (mCancelOrderDialog == null) {
            // Built once. The left button confirms the cancel and the right one dismisses.
            mCancelOrderDialog = SimpleAlertView.newInstance(this)
                    .title("温馨提示")
                    .content("您确定取消当前订单吗？")
                    .leftText("确定")
                    .rightText("点错了")
                    .leftTextColor(SimpleAlertView.COLOR_GRAY)
                    .rightTextColor(SimpleAlertView.COLOR_YELLOW)
                    .leftClick(Action {
                        // Reads mOrderInfo when tapped, not when built, so the reused dialog
                        // always cancels the order currently shown.
                        mPresenter.cancelOrder(mOrderInfo.orderNo ?: "")
                    })
        }
        if (mCancelOrderDialog != null) {
            mCancelOrderDialog!!.show()
        }
    }

    private fun jumpToRefundProcess() {
        // Works only for refund statuses, as set in refreshOrderOperationViews; in every other
        // state the tap is ignored.
        if (ivTopState.visibility == View.VISIBLE) {
            Router.build("/hotel/refund_progress")
                    .withString("mOrderID", mOrderInfo.orderId)
                    .navigation(this)
        }
    }

    private fun jumpToCommentPage(orderInfo: HotelOrderInfo) {
        Router.build("/hotel/edit_comment")
                .withString("orderId", orderInfo.orderId)
                .withParcelable("hotelInfo", orderInfo.hotelInfo)
                .navigation(this)
    }

    private fun showChargeDetailDialog() {
        if (mChargeDetailDialog == null) {
            mChargeDetailDialog = HotelOrderDetailChargeDetailDialog(this)
        }
        if (mChargeDetailDialog != null) {
            // The current order is set before each show, so the reused popup never shows an older
            // order's charges.
            mChargeDetailDialog!!.setOrderInfo(mOrderInfo)
            mChargeDetailDialog!!.showPopupWindow()
        }
    }

    /**
     * Delivered on the main thread, so it can trigger the presenter and later UI updates directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: Any) {
        // A finished booking and any order state change other than this screen's own cancel cause
        // a reload; every other event type is ignored.
        if (event is OnBookHotelFinishEvent) {
            mPresenter.getOrderDetail()
        } else if (event is OnHotelOrderStateChangedEvent
                && event.operation != OnHotelOrderStateChangedEvent.CANCEL_SUCCESS) {
            mPresenter.getOrderDetail()
        }
    }
}

/*
 * Runs the payment screen for a hotel order. Each time the screen starts, it asks the presenter
 * for the current order state. It shows a countdown, the order number and the total, lets the user
 * pick Alipay or WeChat, and starts a prepay request. The presenter answers through the contract's
 * View callbacks. Alipay results come back directly, while WeChat results arrive as an EventBus
 * event handled on the main thread. mOrderInfo is shared by all steps: it is overwritten with the
 * fresh detail only while the order still awaits payment. Otherwise, or after a successful
 * payment, the screen routes away and posts finish events.
 */
package com.landaria.app.hotel.view.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.landaria.app.R
import com.landaria.app.hotel.contract.HotelOrderPaymentContract
import com.landaria.app.hotel.event.OnBookHotelFinishEvent
import com.landaria.app.hotel.event.OnHotelOrderStateChangedEvent
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.hotel.presenter.HotelOrderPaymentPresenter
import com.landaria.app.ticket.event.WeChatPaymentResultEvent
import com.landaria.app.ticket.model.WeChatPrePayInfo
import com.landaria.app.ticket.widget.PaymentCountDownView
import com.landaria.app.util.DisplayHelper
import com.landaria.app.util.InstallationUtils
import com.landaria.app.util.JumpUtils
import com.landaria.app.util.ResourceUtils
import com.landaria.app.util.Toaster
import com.landaria.app.widget.SimpleAlertView
import io.reactivex.functions.Action
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router
import com.landaria.core.widget.RealPageLoadingView
import com.tencent.mm.opensdk.modelbase.BaseResp

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotelOrderPaymentActivity : BaseMVPActivity(), HotelOrderPaymentContract.View {

    @BindView(R.id.pcdv) lateinit var pcdv: PaymentCountDownView
    @BindView(R.id.tv_order_no) lateinit var tvOrderNo: TextView
    @BindView(R.id.tv_sum_price) lateinit var tvSumPrice: TextView
    @BindView(R.id.iv_alipay_selected) lateinit var ivAlipay: ImageView
    @BindView(R.id.iv_wechat_selected) lateinit var ivWeChat: ImageView
    @BindView(R.id.rplv) lateinit var rplv: RealPageLoadingView
    @BindView(R.id.ll_whole_content) lateinit var llWholeContent: LinearLayout

    /**
     * Injected by the router. Its orderId seeds the presenter in initData, and
     * onGetOrderDetailResult compares its status with the fresh one before replacing it.
     */
    @Autowired lateinit var mOrderInfo: HotelOrderInfo

    @Autowired @JvmField var mFromRoute = 0

    private lateinit var mCancelPaymentDialog: SimpleAlertView
    private lateinit var mPresenter: HotelOrderPaymentContract.Presenter

    /**
     * Holds either "alipay" or "wechatpay" and is passed unchanged to startPrepay, so Alipay is
     * used unless the user picks another row.
     */
    private var mPayWay = "alipay"
    /**
     * Order matters: changePageViewSelected maps position 1 to "wechatpay" and every other
     * position to "alipay".
     */
    private val ivPayWays: MutableList<ImageView> = ArrayList()

    override fun layoutResId(): Int {
        return R.layout.activity_hotel_order_payment
    }

    override fun initData() {
        super.initData()

        mPresenter = HotelOrderPaymentPresenter()
        addPresenter(mPresenter)

        // getOrderDetail in onStart depends on this id being handed to the presenter first.
        mPresenter.acceptData("mOrderID", mOrderInfo.orderId)
    }

    override fun onStart() {
        super.onStart()
        // Fetching on every start means a return from an external payment app re-checks the order
        // and can move on to the success page.
        mPresenter.getOrderDetail()
    }

    override fun initViews() {
        titleBar.setTitle("支付订单")

        // Kept invisible until the first non-null order detail arrives in onGetOrderDetailResult.
        contentView.visibility = View.INVISIBLE
        mCancelPaymentDialog = initCancelPaymentDialog()
    }

    private fun initDisplay() {
        // The safe call means a missing nested orderInfo passes null as the order time.
        pcdv.start(DisplayHelper.getTimezoneOrderTime(mOrderInfo.orderInfo?.orderTime))

        tvOrderNo.text = "订单编号：" + mOrderInfo.orderNo
        DisplayHelper.displayDoubleStr(tvSumPrice, mOrderInfo.userSumPrice)
    }

    private fun initPayWays() {
        if (ivPayWays.isEmpty()) {
            ivPayWays.add(ivAlipay)
            ivPayWays.add(ivWeChat)
        }
    }

    private fun initRplvPadding() {
        // Deferred with post so the content height is measured first. Example: screen 1920,
        // content 1200, status bar 60 gives (1920 - 1200 + 60) / 2 = 390 px of bottom padding.
        llWholeContent.post {
            val screenHeight = ScreenUtils.getScreenHeight()
            val contentHeight = llWholeContent.height
            val statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()

            val paddingBottom = (screenHeight - contentHeight + statusBarHeight) / 2

            rplv.setPadding(rplv.paddingLeft, rplv.paddingTop, rplv.paddingRight, paddingBottom)
        }
    }

    private fun changePageViewSelected(v: ViewGroup) {
        var ivSelected: ImageView? = null

        val childCount = v.childCount

        // the selection indicator is the child image whose resource name contains "selected"
        for (i in 0 until childCount) {
            val childView = v.getChildAt(i)

            var ivName = ""

            // The also block stores the resource name in ivName before the contains check, and
            // views whose name is empty are skipped.
            if (childView is ImageView && StringUtils.isEmpty(ResourceUtils.getResourceName(childView.id).also { ivName = it }).not() && ivName.contains("selected")) {
                ivSelected = childView
                break
            }
        }

        // A clicked row with no "selected" image leaves the icons and mPayWay unchanged.
        if (ivSelected == null) return

        for (i in 0 until ivPayWays.size) {
            val iv = ivPayWays[i]

            val isSelected = ivSelected.id == iv.id
            // Every pay-way icon is redrawn, so exactly the matching one shows as selected and the
            // rest as unselected.
            val resID = if (isSelected) R.mipmap.ic_ticket_selected else R.mipmap.ic_ticket_unselected

            iv.setImageResource(resID)

            if (isSelected)
                mPayWay = when (i) {
                    1 -> "wechatpay"
                    else -> "alipay"
                }
        }
    }

    private fun setLoadingVisibility(visibility: Boolean) {
        if (visibility) {
            rplv.visibility = View.VISIBLE
            rplv.startLoading()
        } else {
            rplv.stopLoading()
            rplv.visibility = View.GONE
        }
    }

    @OnClick(R.id.rl_alipay, R.id.rl_wechat, R.id.rl_pay_way)
    fun onPayWaySelected(v: View) {
        changePageViewSelected(v as ViewGroup)
    }

    @OnClick(R.id.tv_begin_to_pay)
    fun doPay() {
        // Only WeChat needs the app installed; an Alipay prepay is started without any check.
        if ("wechatpay" == mPayWay && !InstallationUtils.isWeChatInstalled(this)) {
            Toaster.showLong("很抱歉，请安装微信后继续支付")
            return
        }

        mPresenter.startPrepay(mPayWay, mOrderInfo)
    }

    override fun onGetOrderDetailResult(orderInfo: HotelOrderInfo?, resultType: ResultType) {
        if (orderInfo == null) return

        contentView.visibility = View.VISIBLE

        // status 2: waiting for payment
        if (mOrderInfo.statusValue == 2
                && orderInfo.statusValue > 2) {
            jumpToSuccessPage()
            return
        }

        if (orderInfo.statusValue > 2) {
            jumpToOrderDetail()
            return
        }

        // Only an order still awaiting payment is stored. initPayWays fills the list just once, so
        // repeated onStart calls do not add duplicate icons.
        mOrderInfo = orderInfo

        initPayWays()
        initDisplay()
        initRplvPadding()
    }

    override fun onAlipayPrepayResult(payInfo: String?) {
        // A null or blank pay string ends the flow silently, with no message.
        if (payInfo.isNullOrBlank()) return
        mPresenter.performPaymentInAlipay(payInfo)
    }

    override fun onWeChatPrepayResult(payInfo: WeChatPrePayInfo?) {
        if (payInfo == null) return

        // The loading view stays up while WeChat handles payment. The event handler hides it on
        // cancel or error, and navigates away on success.
        setLoadingVisibility(true)

        mPresenter.performPaymentInWechat(payInfo)
    }

    override fun onAlipayPaymentResult(success: Boolean, msg: String?) {
        if (success) {
            jumpToSuccessPage()
            return
        }

        if (msg.isNullOrBlank()) {
            Toaster.showLong(getString(R.string.order_payment_error))
        } else {
            Toaster.showLong(msg)
        }
    }

    private fun jumpToSuccessPage() {
        // Passes the possibly refreshed order to the success route, then notifies subscribers that
        // booking finished and that the order state changed to paid.
        Router.build("/ticket/payment_success")
                .withParcelable("mHotelOrderInfo", mOrderInfo)
                .withFinish()
                .navigation(this)
        EventBus.getDefault().post(OnBookHotelFinishEvent())
        EventBus.getDefault().post(OnHotelOrderStateChangedEvent(OnHotelOrderStateChangedEvent.PAY_SUCCESS))
    }

    private fun jumpToOrderDetail() {
        JumpUtils.jumpToHotelOrderDetailActivity(this, mOrderInfo.orderId, true)
        EventBus.getDefault().post(OnBookHotelFinishEvent())
    }

    /**
     * Confirming the cancel opens the order detail instead of just closing, and the dialog cannot
     * be dismissed by an outside touch or back press.
     */
    private fun initCancelPaymentDialog(): SimpleAlertView {
        return SimpleAlertView.newInstance(this)
                .cancelOnTouchOutside(false)
                .disableBackPressed()
                .content("您的支付尚未完成，\n是否取消？")
                .leftText("继续支付")
                .rightText("确认取消")
                .leftTextColor(SimpleAlertView.COLOR_BLUE)
                .rightTextColor(SimpleAlertView.COLOR_GRAY)
                .rightClick(Action { jumpToOrderDetail() })
    }

    override fun onBackPressed() {
        // While the dialog is shown, back does nothing. Otherwise it opens the confirm dialog, so
        // back never leaves this screen directly.
        if (!mCancelPaymentDialog.isShowing) {
            onTitleBarBack()
        }
    }

    @OnClick(R.id.iv_title_back)
    fun onTitleBarBack() {
        mCancelPaymentDialog.show()
    }

    /**
     * WeChat codes other than these three match no branch, so the loading view stays as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPaymentResult(event: WeChatPaymentResultEvent) {
        // WeChat result codes: 0 success, -2 cancelled by user, -1 error
        when (event.errorCode) {
            BaseResp.ErrCode.ERR_OK -> jumpToSuccessPage()

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toaster.showLong(getString(R.string.order_payment_user_cancel))
                setLoadingVisibility(false)
            }

            BaseResp.ErrCode.ERR_COMM -> {
                Toaster.showLong(getString(R.string.order_payment_error))
                setLoadingVisibility(false)
            }
        }
    }
}

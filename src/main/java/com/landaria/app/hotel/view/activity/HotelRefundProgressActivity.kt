/*
 * Shows the refund progress of one hotel order. initData hands the injected order ID to a
 * HotelRefundProgressPresenter, and a pull on ptrf asks that presenter for the order detail. The
 * result comes back through onGetOrderDetailResult, which ends the refresh and stores the order in
 * mOrderInfo. It then fills the state bar, amount, room count, reason, refund account and hint
 * texts. The content stays invisible until a non-null order arrives, and tapping a hint calls
 * Utils.callAuthority for the hint that matches whether statusValue is 9.
 */
package com.landaria.app.hotel.view.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.blankj.utilcode.util.StringUtils
import com.landaria.app.R
import com.landaria.app.hotel.contract.HotelRefundProgressContract
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.hotel.presenter.HotelRefundProgressPresenter
import com.landaria.app.hotel.view.widget.OrderStateBar
import com.landaria.app.util.DisplayHelper
import com.landaria.app.util.Utils
import com.landaria.app.util.ViewHelper
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseMVPActivity

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

/**
 * 申请退款后进度
 */
class HotelRefundProgressActivity : BaseMVPActivity(), HotelRefundProgressContract.View {

    // 订单ID
    lateinit var mOrderID: String

    @BindView(R.id.osb)
    lateinit var osb: OrderStateBar
    @BindView(R.id.ptrf)
    lateinit var ptrf: PtrFrameLayout

    @BindView(R.id.tv_refund_amount)
    lateinit var tvAmount: TextView
    @BindView(R.id.tv_purchase_amount)
    lateinit var tvPurchaseAmount: TextView
    @BindView(R.id.tv_refund_comment)
    lateinit var tvComment: TextView
    @BindView(R.id.tv_refund_account)
    lateinit var tvRefundAccount: TextView

    @BindView(R.id.rl_refund_account)
    lateinit var rlRefundAccount: RelativeLayout
    @BindView(R.id.tv_hint_1)
    lateinit var tvHint1: TextView
    @BindView(R.id.tv_hint_2)
    lateinit var tvHint2: TextView

    /**
     * Assigned in initData. The refresh handler set in initPtrf reads it, so a refresh before
     * initData would throw.
     */
    private lateinit var mPresenter: HotelRefundProgressContract.Presenter
    /**
     * Set only in onGetOrderDetailResult, and only when the detail is non-null. Both hint click
     * handlers read it.
     */
    private lateinit var mOrderInfo: HotelOrderInfo

    override fun layoutResId(): Int {
        return R.layout.activity_hotel_refund_progress
    }

    override fun initData() {
        mPresenter = HotelRefundProgressPresenter()
        addPresenter(mPresenter)
        // Sends the ID under the key "mOrderID". The ARouter injector must have set mOrderID
        // before this runs.
        mPresenter.acceptData("mOrderID", mOrderID)
    }

    override fun initViews() {
        titleBar.titleProperty("退款进度")

        initPtrf()

        // 详情数据加载完成前先隐藏内容
        contentView.visibility = View.INVISIBLE
    }

    private fun initPtrf() {
        ptrf.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                mPresenter.getOrderDetail()
            }
        })
    }

    override fun onGetOrderDetailResult(orderInfo: HotelOrderInfo?, resultType: ResultType) {
        // Runs before the null check so that a null result still ends the pull-to-refresh.
        ptrf.refreshComplete()
        orderInfo ?: return

        mOrderInfo = orderInfo
        contentView.visibility = View.VISIBLE

        // Builds the bar's refund steps from the order, then marks the current one using
        // refundState.
        osb.setRefundProgressStates(orderInfo)
        osb.setState(orderInfo.refundState)

        ViewHelper.setText(tvAmount, "¥ " + DisplayHelper.getTwoDigitDoubleFormat(orderInfo.userSumPrice))
        ViewHelper.setText(tvPurchaseAmount, "房间 × " + orderInfo.bookNum)
        ViewHelper.setText(tvComment, orderInfo.refundReason)
        // An empty pay-type description hides the whole refund-account row. Otherwise the
        // description becomes the account text.
        if (StringUtils.isEmpty(DisplayHelper.getPayTypeDesc(orderInfo.payType))) rlRefundAccount.visibility = View.GONE
        else ViewHelper.setText(tvRefundAccount, DisplayHelper.getPayTypeDesc(orderInfo.payType))

        // Sets the second hint before the switch, so every status starts with it. Status 9 then
        // hides it.
        DisplayHelper.showServiceTel(tvHint2, "若有疑问请联系", "客服。")
        // 退款失败时只显示一个提示
        when (orderInfo.statusValue) {
            // Status 8 and every status other than 9 get the same first hint and a visible second
            // hint.
            8 -> {
                tvHint1.text = "退款审核通过后，预计在7-15个工作日完成退款。"
                tvHint2.visibility = View.VISIBLE
            }
            // For status 9, the first hint carries the contact text and the second is hidden,
            // which is why onHint1Click acts only on 9.
            9 -> {
                DisplayHelper.showServiceTel(tvHint1, "很遗憾退款失败了，请联系", "客服。")
                tvHint2.visibility = View.GONE
            }
            else -> {
                tvHint1.text = "退款审核通过后，预计在7-15个工作日完成退款。"
                tvHint2.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Acts only for status 9, when tvHint1 shows the contact text.
     */
    @OnClick(R.id.tv_hint_1)
    fun onHint1Click() {
        if (mOrderInfo != null) {
            if (mOrderInfo.statusValue == 9) {
                Utils.callAuthority()
            }
        }
    }

    /**
     * Acts for every status except 9, when tvHint2 is the visible contact hint.
     */
    @OnClick(R.id.tv_hint_2)
    fun onHint2Click() {
        if (mOrderInfo != null) {
            if (mOrderInfo.statusValue != 9) {
                Utils.callAuthority()
            }
        }
    }
}

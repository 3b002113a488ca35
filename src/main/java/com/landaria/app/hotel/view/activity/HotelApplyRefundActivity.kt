/*
 * Shows a refund request screen for a hotel order and sends the request through its presenter. The
 * order must be in mOrderInfo, filled from the intent extra, before the view setup reads it. The
 * screen shows the paid total and room count, a state bar on its first step, and a tag list of
 * reasons with the last one preselected. On submit, the chosen reason's text goes to applyRefund,
 * or the typed note if the last reason is picked. A non-null result posts an order-state event,
 * then opens the refund progress route and finishes this screen.
 */
package com.landaria.app.hotel.view.activity

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.OnClick

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.hotel.contract.HotelApplyRefundContract
import com.landaria.app.hotel.event.OnHotelOrderStateChangedEvent
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.hotel.presenter.HotelApplyRefundPresenter
import com.landaria.app.hotel.view.widget.OrderStateBar
import com.landaria.app.util.DisplayHelper
import com.landaria.app.util.InputMethodUtils
import com.landaria.app.util.Toaster
import com.landaria.app.util.ViewHelper
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import org.greenrobot.eventbus.EventBus

class HotelApplyRefundActivity : BaseMVPActivity(), HotelApplyRefundContract.View {
    /**
     * Set from the "mOrderInfo" intent extra by the route injector; display setup and submit both
     * read it, so it must be set before initViews runs.
     */
    lateinit var mOrderInfo: HotelOrderInfo
    @BindView(R.id.nsv)
    lateinit var nsv: NestedScrollView
    @BindView(R.id.osb)
    lateinit var osb: OrderStateBar
    @BindView(R.id.tv_refund_amount)
    lateinit var tvRefundAmount: TextView
    @BindView(R.id.tv_purchase_amount)
    lateinit var tvPurchaserAmount: TextView
    @BindView(R.id.fl)
    lateinit var fl: TagFlowLayout
    @BindView(R.id.ll_comment)
    lateinit var llComment: LinearLayout
    @BindView(R.id.et_comment)
    lateinit var etComment: EditText
    /**
     * Renders each reason from the constant list as an inflated TextView; the list's positions are
     * the indexes that the click listener and doCommit use to pick the reason text.
     */
    private val mRefundReasonAdapter: TagAdapter<String> = object : TagAdapter<String>(Constant.HOTEL_ORDER_REFUND_REFUND_REASONS) {
        override fun getView(parent: FlowLayout, position: Int, data: String): View {
            val tv = layoutInflater.inflate(R.layout.item_refund_reason, null, false) as TextView
            tv.text = data
            return tv
        }
    }
    private lateinit var mPresenter: HotelApplyRefundContract.Presenter

    override fun layoutResId(): Int = R.layout.activity_hotel_apply_refund

    override fun initData() {
        super.initData()
        // Created here so mPresenter is ready before any submit can call applyRefund.
        mPresenter = HotelApplyRefundPresenter()
        addPresenter(mPresenter)
    }

    override fun initViews() {
        titleBar.setTitleText("申请退款")
        initDisplay()
        InputMethodUtils.adjustResizeAndStateHidden(this)
    }

    private fun initDisplay() {
        initDefaultDisplay()
        initOsbDisplay()
        initFlowLayout()
    }

    /**
     * 初始化默认视图
     */
    private fun initDefaultDisplay() {
        // The whole userSumPrice is shown as the refund amount, with no per-room split.
        val sumRefundAmount = mOrderInfo.userSumPrice
        ViewHelper.setText(tvRefundAmount, "¥ ${DisplayHelper.getTwoDigitDoubleFormat(sumRefundAmount)}")
        ViewHelper.setText(tvPurchaserAmount, "房间 x ${mOrderInfo.bookNum}")
    }

    /**
     * 初始化订单标签状态栏视图
     */
    private fun initOsbDisplay() {
        // State names come from the success-path list, with index 0 marked as the current step.
        osb.setStateNames(Constant.ORDER_REFUND_STATES_SUCCESS)
        osb.setState(0)
    }

    /**
     * 初始化退款说明的 TagFlowLayout
     */
    private fun initFlowLayout() {
        fl.adapter = mRefundReasonAdapter
        fl.setOnTagClickListener { view, position, parent ->
            if (position == Constant.HOTEL_ORDER_REFUND_REFUND_REASONS.size - 1) {
                llComment.visibility = View.VISIBLE
                scrollToTagBottom()
            } else {
                llComment.visibility = View.GONE
            }
            false
        }
        selectLastItem()
    }

    /**
     * 滚动可视区域至具有退款说明的 TagFlowLayout 底部
     */
    private fun scrollToTagBottom() {
        // The 100 ms delay gives the newly shown comment box time to be laid out, so its bottom is
        // a real offset to scroll to.
        nsv.postDelayed({ nsv.smoothScrollTo(0, llComment.bottom) }, 100)
    }

    /**
     * 默认选择最后一项
     */
    private fun selectLastItem() {
        // The set holds only the last index; with 5 reasons, for example, position 4 is selected.
        val selects = HashSet<Int>()
        selects.add(Constant.HOTEL_ORDER_REFUND_REFUND_REASONS.size - 1)
        mRefundReasonAdapter.setSelectedList(selects)
    }

    /**
     * 执行提交操作
     */
    @OnClick(R.id.submit)
    fun doCommit() {
        // A null or empty order number stops the submit with an error toast, and the presenter is
        // not called.
        if (!ObjectUtils.isEmpty(mOrderInfo.orderNo)) {
            var description = ViewHelper.getTvText(etComment)
            val selects = fl.selectedList
            // Only the first selected position is used; with no selection it becomes -1 and the
            // user is asked to pick a reason.
            val refundReasonPos = if (selects.isNotEmpty()) selects.first() else -1
            if (refundReasonPos < 0) {
                Toaster.showLong("请选择退款原因")
                return
            }
            // The last reason needs the typed note as its description; any other reason replaces
            // the note with that reason's text, so text typed before switching is dropped.
            if (refundReasonPos == Constant.HOTEL_ORDER_REFUND_REFUND_REASONS.size - 1) {
                if (StringUtils.isEmpty(description)) {
                    Toaster.showLong("请填写退款说明")
                    return
                }
            } else {
                description = Constant.HOTEL_ORDER_REFUND_REFUND_REASONS[refundReasonPos]
            }
            // orderNo was checked non-empty above, so the elvis fallback only satisfies its
            // nullable type.
            mPresenter.applyRefund(mOrderInfo.orderNo ?: "", description)
        } else {
            Toaster.showLong("订单状态异常，暂时无法退款")
        }
    }

    override fun onRefundResult(orderInfo: HotelOrderInfo?) {
        // A null result does nothing here, and the user stays on this screen.
        if (orderInfo != null) {
            EventBus.getDefault().post(OnHotelOrderStateChangedEvent(OnHotelOrderStateChangedEvent.APPLY_REFUND_SUCCESS))
            // The progress page gets the id of the order this screen was opened with, not the id
            // of the returned order.
            Router.build("/hotel/refund_progress")
                    .withString("mOrderID", mOrderInfo.orderId)
                    .withFinish()
                    .navigation(this)
        }
    }
}

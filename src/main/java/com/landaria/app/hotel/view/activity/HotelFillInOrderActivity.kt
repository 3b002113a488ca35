/*
 * Collects contact and guest details for booking one hotel rate plan and submits them as an order.
 * The four routed-in objects (hotel, room, rate plan, stay dates) feed a shared HotelPriceDetail.
 * initData seeds that price detail with the dates and night count. initViews then computes a first
 * total for one room, and each room-count change from the visitor view recomputes it. Tapping the
 * order button validates the form, builds OrderHotelParams and passes them to the presenter, whose
 * result callback opens payment or shows a toast; an OnBookHotelFinishEvent closes the screen.
 */
package com.landaria.app.hotel.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.landaria.app.R
import com.landaria.app.hotel.contract.HotelFillInOrderContract
import com.landaria.app.hotel.event.OnBookHotelFinishEvent
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.hotel.model.HotelPriceDetail
import com.landaria.app.hotel.model.RatePlanInfo
import com.landaria.app.hotel.model.RoomDetail
import com.landaria.app.hotel.model.pojo.OrderHotelParams
import com.landaria.app.hotel.presenter.HotelFillInOrderPresenter
import com.landaria.app.hotel.view.dialog.HotelFillInOrderChargeDetailDialog
import com.landaria.app.hotel.view.dialog.HotelFillInOrderRoomDetailDialog
import com.landaria.app.hotel.view.dialog.HotelFillInOrderVisitorReminderDialog
import com.landaria.app.hotel.view.widget.HotelOrderVisitorView
import com.landaria.app.hotel.view.widget.HotelOrderVisitorViewItemView
import com.landaria.app.util.CalendarHelper
import com.landaria.app.util.DisplayHelper
import com.landaria.app.util.InputMethodUtils
import com.landaria.app.util.ThreadHelper
import com.landaria.app.util.Toaster
import com.landaria.app.util.Utils
import io.reactivex.functions.Action
import com.landaria.core.definition.BaseEvent
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotelFillInOrderActivity : BaseMVPActivity(), HotelFillInOrderContract.View {

    /**
     * Injected by ARouter from the navigation extras, like the three fields below; all are
     * lateinit, so reading one that was never injected throws.
     */
    @Autowired
    lateinit var mHotelDetail: HotelDetail

    @Autowired
    lateinit var mRoomDetail: RoomDetail

    @Autowired
    lateinit var mRatePlanInfo: RatePlanInfo

    @Autowired
    lateinit var mInOutDate: CheckinCheckoutDate

    /**
     * Created and registered with addPresenter in initData; orderNow is its only caller here.
     */
    private lateinit var mPresenter: HotelFillInOrderContract.Presenter

    @BindView(R.id.nsv)
    lateinit var nsv: NestedScrollView

    @BindView(R.id.purchaser_name_view)
    lateinit var purchaserNameView: HotelOrderVisitorViewItemView

    @BindView(R.id.purchaser_phone_view)
    lateinit var purchaserPhoneView: HotelOrderVisitorViewItemView

    @BindView(R.id.tv_room_name)
    lateinit var tvRoomName: TextView

    @BindView(R.id.tv_sleep_night)
    lateinit var tvSleepNight: TextView

    @BindView(R.id.tv_hotel_info1)
    lateinit var tvHotelInfo1: TextView

    @BindView(R.id.tv_can_cancel)
    lateinit var tvCanCancel: TextView

    @BindView(R.id.tv_cancel_rule)
    lateinit var tvCancelRule: TextView

    @BindView(R.id.tv_sum_price)
    lateinit var tvSumPrice: TextView

    @BindView(R.id.visitor_view)
    lateinit var visitorView: HotelOrderVisitorView

    @BindView(R.id.cb_book_attentions)
    lateinit var cbBookAttentions: CheckBox

    /**
     * Shared price state: dates and nights are set in initPriceDetailData, room count, unit price
     * and total in onRoomCountChanged, and the same object is handed to the charge detail dialog
     * through setData.
     */
    private var mPriceDetail: HotelPriceDetail = HotelPriceDetail()

    override fun layoutResId(): Int = R.layout.activity_hotel_fill_in_order

    /**
     * sleepNight must be filled in before onRoomCountChanged first runs, otherwise the total is
     * multiplied by whatever night count a fresh HotelPriceDetail holds.
     */
    override fun initData() {
        super.initData()
        mPresenter = HotelFillInOrderPresenter().also { addPresenter(it) }
        initPriceDetailData()
    }

    private fun initPriceDetailData() {
        mPriceDetail.inOutDate = mInOutDate
        // The day span between check-in and check-out as computed by CalendarHelper, used as the
        // night multiplier in the total.
        mPriceDetail.sleepNight = CalendarHelper.getBetweenDays(
            mInOutDate.checkinDate,
            mInOutDate.checkoutDate
        )
    }

    override fun initViews() {
        titleBar.setTitle("填写订单")
        InputMethodUtils.adjustResizeAndStateHidden(this)
        initHeader()
        initVisitorAndPurchaser()
        initCancelRule()
        initBookAttentions()
        // Runs last and writes the initial total for one room into tvSumPrice.
        initPriceDetail()
    }

    private fun initHeader() {
        tvRoomName.text = mRatePlanInfo?.name ?: ""
        tvSleepNight.text = DisplayHelper.getHotelOrderCheckInAndOutDateNightsDisplay(mInOutDate)
        tvHotelInfo1.text = "${mRatePlanInfo?.bedType}  有WiFi"
        tvCanCancel.text = mRatePlanInfo?.cancel?.name ?: getString(R.string.hotel_fill_in_order_cancel_rule)
    }

    private fun initVisitorAndPurchaser() {
        // The visitor view reports the new room count; isInit is false here, so the page also
        // scrolls to the visitor section after the total updates.
        visitorView.setOnItemClickCallback(ValueConsumer { onRoomCountChanged(it, false) })
        purchaserNameView.setHints("联系人","请填写联系人")
        purchaserPhoneView.setHints("联系电话", "用于接收通知短信", true)
    }

    /**
     * Total is unit price times nights times rooms, e.g. a rate of 300 for 2 nights and 3 rooms
     * gives 1800; the unit price is re-read from the rate plan on every call, and the charge
     * dialog is refreshed only if it has already been created.
     */
    private fun onRoomCountChanged(roomCount: Int, isInit: Boolean) {
        mPriceDetail.roomCount = roomCount
        mPriceDetail.unitPrice = mRatePlanInfo.ratePrice
        mPriceDetail.sumPrice =
            mPriceDetail.unitPrice * mPriceDetail.sleepNight * mPriceDetail.roomCount
        tvSumPrice.text = mPriceDetail.sumPrice.toString()
        mChargeDetailDialog?.refreshData()
        //延时后滚动到入住人信息底部
        if (!isInit)
            ThreadHelper.runDelayed(Action {
                nsv.scrollTo(0, visitorView.bottom)
            }, 50)

    }

    private fun initPriceDetail() {
        // The starting state assumes one room; the visitor view's own count is not read here.
        onRoomCountChanged(1, true)
    }

    private fun initCancelRule() {
        tvCancelRule.text = mRatePlanInfo?.cancel?.desc ?: "暂无描述"
    }

    private fun initBookAttentions() {
        // Pre-checked, so the first validation step passes unless the user unchecks it.
        cbBookAttentions.isChecked = true
    }

    /**
     * The room count comes from visitorView, while the order price is the displayed total text,
     * which onRoomCountChanged last wrote.
     */
    private fun orderNow() {
        if (!validateOrderInfo())
            return
        val roomCount = visitorView.getRoomCount()
        val orderHotelParams = OrderHotelParams(roomCount, mInOutDate)
        orderHotelParams.hotelId = mHotelDetail.hotelId
        orderHotelParams.ratePlanId = mRatePlanInfo.id
        orderHotelParams.contactName = purchaserNameView.getText()
        orderHotelParams.contactPhone = purchaserPhoneView.getText()
        orderHotelParams.customerInfo = visitorView.getVisitorNames()
        orderHotelParams.orderPrice = tvSumPrice.text.toString().toDouble()
        mPresenter.orderHotel(orderHotelParams)
    }

    /**
     * The checks run in order and stop at the first failure, so at most one toast appears. An
     * empty phone hits the missing-phone message before the exact-mobile pattern check is reached.
     */
    private fun validateOrderInfo(): Boolean {
        if (!cbBookAttentions.isChecked) {
            Toaster.showLong("请阅读预订须知")
            return false
        } else if (!visitorView.isVisitorsLegal()) {
            Toaster.showLong("入住人信息不全")
            return false
        } else if (StringUtils.isEmpty(purchaserNameView.getText())) {
            Toaster.showLong("请填写联系人姓名")
            return false
        } else if (StringUtils.isEmpty(purchaserPhoneView.getText())) {
            Toaster.showLong("请填写联系人电话")
            return false
        } else if (!RegexUtils.isMobileExact(purchaserPhoneView.getText())) {
            Toaster.showLong("请填写正确的联系人手机号")
            return false
        }
        return true
    }

    private fun jumpToBookAttentions() {
        Router.build("/global/web").withString(
            "url",
            "https://app.travel.example/mobile/web/templates/hotelInformation/index.html"
        ).withString("title", "酒店预订须知").navigation(this)
    }

    /**
     * Built once on first use and reused afterwards; its data is set only at creation.
     */
    private fun showRoomDetailDialog() {
        if (mRoomDetailDialog == null) {
            mRoomDetailDialog = HotelFillInOrderRoomDetailDialog(this)
                .also { dialog -> dialog?.setData(mRoomDetail, mRatePlanInfo) }
        }
        mRoomDetailDialog?.showPopupWindow()
    }

    private var mRoomDetailDialog: HotelFillInOrderRoomDetailDialog? = null
    private var mChargeDetailDialog: HotelFillInOrderChargeDetailDialog? = null
    private var mVisitorReminderDialog: HotelFillInOrderVisitorReminderDialog? = null

    /**
     * Built once with mPriceDetail; later total changes reach it through the refreshData call in
     * onRoomCountChanged.
     */
    private fun showChargeDetailDialog() {
        if (mChargeDetailDialog == null) {
            mChargeDetailDialog = HotelFillInOrderChargeDetailDialog(this)
                .also { dialog -> dialog?.setData(mRoomDetail, mRatePlanInfo, mPriceDetail) }
        }
        mChargeDetailDialog?.showPopupWindow()
    }

    /**
     * Unlike the other two dialogs, this one is given no data; the instance is created once and
     * then reused.
     */
    fun showVisitorReminderDialog() {
        if (mVisitorReminderDialog == null)
            mVisitorReminderDialog = HotelFillInOrderVisitorReminderDialog(this)
        mVisitorReminderDialog?.showPopupWindow()
    }

    @OnClick(
        R.id.ll_book_attentions,
        R.id.tv_price_detail,
        R.id.tv_show_room_detail,
        R.id.ll_invoice_info,
        R.id.tv_oder_now
    )
    /**
     * Maps each bound view to its action; the invoice row dials the hotel's phone number rather
     * than opening a page.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_price_detail -> showChargeDetailDialog()
            R.id.ll_book_attentions -> jumpToBookAttentions()
            R.id.tv_show_room_detail -> showRoomDetailDialog()
            R.id.ll_invoice_info -> Utils.callPhone(mHotelDetail.tel)
            R.id.tv_oder_now -> orderNow()
        }
    }

    /**
     * Called on the main thread for any BaseEvent, but only OnBookHotelFinishEvent closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: BaseEvent) {
        if (event is OnBookHotelFinishEvent) {
            finish()
        }
    }

    /**
     * A success with a non-null result opens payment with the order info. BIZ_ERROR shows nothing
     * here. Any other outcome, including a success with a null result, shows the generic failure
     * toast.
     */
    override fun onOrderHotelResult(result: HotelOrderInfo?, resultType: ResultType) {
        if(resultType == ResultType.SUCCESS && result != null) {
            Router.build("/hotel/order_payment").withParcelable("mOrderInfo", result).navigation(this)
        } else if (resultType != ResultType.BIZ_ERROR) {
            Toaster.showLong("下单失败")
        }
    }
}

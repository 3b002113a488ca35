/*
 * Lists hotel orders for the status tab chosen in the state bar, with pull-to-refresh and
 * load-more turned off. Every reload goes through refreshOrderList, which is called when the
 * fragment is shown again, when a tab is clicked, after a delete result and on two EventBus
 * events. The helper's refresh callback asks the presenter for the list of mSelectedPosition, and
 * the answer comes back through onGetOrderListResult into the helper. Operation buttons in list
 * rows call the two-argument accept, which opens other screens through Router.
 */
package com.landaria.app.hotel.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.landaria.app.R
import com.landaria.app.hotel.adapter.HotelOrderManagementAdapter
import com.landaria.app.hotel.contract.HotelOrderManagementContract
import com.landaria.app.hotel.event.OnBookHotelFinishEvent
import com.landaria.app.hotel.event.OnHotelOrderStateChangedEvent
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.hotel.model.HotelOrderInfo
import com.landaria.app.hotel.presenter.HotelOrderManagementPresenter
import com.landaria.app.hotel.view.widget.HotelOrderManagementStateBar
import com.landaria.app.hotel.view.widget.OrderOperationView.Operation
import com.landaria.core.definition.PairConsumer
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.ptrlm.PtrGifFrameLayout
import com.landaria.core.ptrlm.PtrLoadMoreHelper
import com.landaria.core.router.Router
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotelOrderManagementFragment : BaseOrderManagementFragment(),
        HotelOrderManagementContract.View,
        PairConsumer<Operation, HotelOrderInfo>,
        ValueConsumer<HotelOrderInfo> {
    /* ---------------------------------------- data ---------------------------------------- */
    private lateinit var mAdapter: HotelOrderManagementAdapter

    private lateinit var mPresenter: HotelOrderManagementContract.Presenter
    /**
     * Index of the selected status tab, starting at the first tab; it is passed unchanged to the
     * presenter on each refresh.
     */
    private var mSelectedPosition: Int = 0

    /* ---------------------------------------- views ---------------------------------------- */
    @BindView(R.id.otb)
    lateinit var osb: HotelOrderManagementStateBar

    @BindView(R.id.ptr)
    lateinit var ptr: PtrGifFrameLayout

    @BindView(R.id.rv)
    lateinit var rv: RecyclerView

    /* ---------------------------------------- override methods ---------------------------------------- */
    override fun layoutResID(): Int {
        return R.layout.fragment_hotel_order_management
    }

    override fun initData() {
        super.initData()

        // The refresh callback set up in initPtrlm reads mPresenter, so the presenter has to exist
        // before the first refresh fires.
        mPresenter = HotelOrderManagementPresenter()
        addPresenter(mPresenter)
    }

    override fun initViews() {
        // initPtrlm must come first: initOsb links the state bar to mPtrLmHandler, which initPtrlm
        // assigns.
        initPtrlm()
        initOsb()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Reloads whenever the fragment becomes visible again, so order changes made on other
        // screens show up.
        if (!hidden) refreshOrderList()
    }

    /* ---------------------------------------- private methods ---------------------------------------- */
    private fun initPtrlm() {
        // The fragment is passed twice, once as the operation callback and once as the
        // single-order callback.
        mAdapter = HotelOrderManagementAdapter(rv, this, this)

        rv.layoutManager = LinearLayoutManager(context)
        rv.setHasFixedSize(true)
        rv.adapter = mAdapter

        // mPtrLmHandler comes from the base fragment and is first assigned here.
        mPtrLmHandler = PtrLoadMoreHelper.create(ptr, mAdapter)
        mPtrLmHandler
                .onRefresh(object : ValueConsumer<PtrLoadMoreHelper> {
                    override fun accept(handler: PtrLoadMoreHelper?) {
                        if (null != mPtrLmHandler)
                            // Each pull asks for the whole list of the current tab; with load-more
                            // disabled no later page is ever requested.
                            mPresenter.getOrderList(mSelectedPosition, mPtrLmHandler)
                    }
                })
        mPtrLmHandler.disableLoadMore()
    }

    private fun initOsb() {
        osb.linkPtrLmHandler(mPtrLmHandler)
        osb.setOnClickConsumer(object : ValueConsumer<Int> {
            override fun accept(position: Int) {
                // The new tab is stored before refreshing so the refresh callback queries that
                // tab.
                mSelectedPosition = position
                refreshOrderList()
            }
        })
    }

    private fun refreshOrderList() {
        if (null != mPtrLmHandler) {
            // Nothing happens until the helper exists; scrolling to position 0 keeps the view at
            // the top of the reloaded list.
            mPtrLmHandler.finishRefresh()
            rv.scrollToPosition(0)
        }
    }


    /* ---------------------------------------- HotelOrderManagementContract.View ---------------------------------------- */
    override fun onGetOrderListResult(success: Boolean, orderInfoList: List<HotelOrderInfo>?) {
        if (success) {
            // A failed load passes null, leaving how the failure is shown to the helper.
            mPtrLmHandler.setData(orderInfoList)
        } else {
            mPtrLmHandler.setData(null)
        }
    }

    override fun onDeleteOrderResult(success: Boolean) {
        // The list is reloaded whether or not the delete succeeded.
        refreshOrderList()
    }
    /* ---------------------------------------- functional interfaces ---------------------------------------- */
    /**
     * [HotelOrderManagementAdapter]中操作按钮回调
     */
    override fun accept(operation: Operation, orderInfo: HotelOrderInfo) {
        // Operations not matched below fall through to the empty else branch and do nothing.
        when (operation) {
            Operation.GO_PAYMENT -> {
                // GO_PAYMENT hands the whole order to the payment screen as a Parcelable.
                Router.build("/hotel/order_payment")
                    .withParcelable("mOrderInfo", orderInfo)
                    .navigation(activity)
            }
            Operation.BOOK_AGAIN -> {
                // BOOK_AGAIN opens the hotel detail with a new date from
                // CheckinCheckoutDate.newInstance, falling back to hotel id 0 and an empty name
                // when the order has no hotel info.
                Router.build("/hotel/hotel_detail")
                        .withLong("mHotelID", orderInfo?.hotelInfo?.hotelId ?: 0L)
                        .withSerializable("mInOutDate", CheckinCheckoutDate.newInstance())
                        .withString("mHotelName", orderInfo?.hotelInfo?.hotelName ?: "")
                        .navigation(mContext)

            }
            Operation.REFUND_PROGRESS -> {
                Router.build("/hotel/refund_progress")
                    .withString("mOrderID", orderInfo.orderId)
                    .navigation(activity)
            }
            Operation.GO_COMMENT -> {
                Router.build("/hotel/edit_comment")
                        .withString("orderId", orderInfo.orderId)
                        .withParcelable("hotelInfo", orderInfo?.hotelInfo)
                        .navigation(activity)
            }
            else -> {}
        }
    }

    override fun accept(orderInfo: HotelOrderInfo) {
        /** [HotelOrderManagementAdapter]中回调 */
    }
    /* ---------------------------------------- EventBus ---------------------------------------- */

    /**
     * 接收事件后刷新订单列表
     *
     * 1. 预订酒店成功
     * 2. 订单状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: Any) {
        // Because the parameter type is Any, EventBus delivers every posted event here; only these
        // two types trigger a reload and all others are ignored.
        if (event is OnBookHotelFinishEvent) {
            refreshOrderList()
        } else if (event is OnHotelOrderStateChangedEvent) {
            refreshOrderList()
        }
    }

}

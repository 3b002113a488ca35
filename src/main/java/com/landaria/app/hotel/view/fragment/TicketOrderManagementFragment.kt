/*
 * Lists ticket orders in a pull-to-refresh RecyclerView, filtered by the tab chosen in the state
 * bar. initViews must build the refresh helper in initPtrlm before initOsb links it to the state
 * bar. A refresh runs the helper's onRefresh callback, which asks the presenter for orders of
 * mSelectedPosition, and the presenter answers through onGetOrderListResult, which hands the list
 * back to the helper. Tab clicks, deletion results, becoming visible and the two event bus events
 * all go through refreshOrderList.
 */
package com.landaria.app.hotel.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.landaria.app.R
import com.landaria.app.hotel.contract.TicketOrderManagementContract
import com.landaria.app.hotel.presenter.TicketOrderManagementPresenter
import com.landaria.app.ticket.adapter.OrderManagementAdapter
import com.landaria.app.ticket.event.OnBookFinishEvent
import com.landaria.app.ticket.event.OnOrderStateChangedEvent
import com.landaria.app.ticket.model.OrderInfo
import com.landaria.app.ticket.widget.OrderManagementStateBar
import com.landaria.app.ticket.widget.OrderOperationView
import com.landaria.app.util.JumpUtils
import com.landaria.app.util.Utils
import com.landaria.core.definition.Action
import com.landaria.core.definition.PairConsumer
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.ptrlm.PtrGifFrameLayout
import com.landaria.core.ptrlm.PtrLoadMoreHelper
import com.landaria.core.router.Router

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TicketOrderManagementFragment : BaseOrderManagementFragment(),TicketOrderManagementContract.View,
    PairConsumer<OrderOperationView.Operation, OrderInfo>, ValueConsumer<OrderInfo> {
    @BindView(R.id.otb)
    lateinit var osb: OrderManagementStateBar;
    @BindView(R.id.ptr)
    lateinit var ptr: PtrGifFrameLayout;
    @BindView(R.id.rv)
    lateinit var rv: RecyclerView;
    private lateinit var mPresenter: TicketOrderManagementContract.Presenter;
    private lateinit var mAdapter: OrderManagementAdapter;
    /**
     * Index of the state bar tab clicked last, sent to getOrderList; it stays 0 until the first
     * click.
     */
    private var mSelectedPosition: Int = 0;

    override fun layoutResID(): Int {
        return R.layout.fragment_ticket_order_management;
    }


    override fun initData() {
        super.initData();
        mPresenter = TicketOrderManagementPresenter();
        addPresenter(mPresenter);
    }

    override fun initViews() {
        initPtrlm();
        initOsb();
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again, since orders may have changed while it was
        // hidden.
        if (!hidden) {
            refreshOrderList();
        }
    }

    private fun initPtrlm() {
        // The fragment serves as both the PairConsumer for row operations and the ValueConsumer
        // for row clicks.
        mAdapter = OrderManagementAdapter(this, this);
        rv.layoutManager = LinearLayoutManager(context);
        rv.setHasFixedSize(true);
        rv.adapter = mAdapter;
        val helper: PtrLoadMoreHelper = PtrLoadMoreHelper.create(ptr, mAdapter);
        // Each pull-to-refresh asks the presenter for the orders of the current tab, passing the
        // helper along.
        helper.onRefresh(object: ValueConsumer<PtrLoadMoreHelper> {
            override fun accept(helper: PtrLoadMoreHelper) {
                if (mPtrLmHandler != null) {
                    mPresenter.getOrderList(mSelectedPosition, mPtrLmHandler);
                }
            }

        })
        // Stored before initOsb runs, which links the state bar to this same helper.
        mPtrLmHandler = helper;
        mPtrLmHandler.disableLoadMore();
        mPtrLmHandler.finishRefreshDelayed();
    }

    private fun initOsb() {
        osb.linkPtrLmHandler(mPtrLmHandler);
        osb.setOnClickConsumer(object : ValueConsumer<Int> {
            override fun accept(position: Int) {
                mSelectedPosition = position;
                refreshOrderList();
            }

        });
    }

    /**
     * A failed load hands null to the helper instead of a list; a successful one passes the list
     * as received, which may itself be null.
     */
    override fun  onGetOrderListResult(success:Boolean , orderInfoList : List<OrderInfo?>?) {
        if (success) {
            mPtrLmHandler.setData(orderInfoList);
        } else {
            mPtrLmHandler.setData(null);
        }
    }

    /**
     * Reloads whether or not the deletion succeeded.
     */
    override fun onDeleteOrderResult(success:Boolean) {
        refreshOrderList();
    }

    override fun accept(operation: OrderOperationView.Operation , orderInfo:OrderInfo) {
        // Operations without a branch here fall into the empty else and do nothing.
        when(operation) {
            OrderOperationView.Operation.BOOK_AGAIN -> Utils.jumpToPoiDetail(activity, orderInfo.poiId);
            OrderOperationView.Operation.TICKET_VOUCHER -> Router.build("/ticket/ticket_voucher").withParcelable(
            "mOrderInfo", orderInfo).navigation(activity);
            OrderOperationView.Operation.REFUND_PROGRESS -> Router.build("/ticket/refund_progress").withString(
            "mOrderID", orderInfo.orderId).navigation(activity);
            // Deletion is wrapped in an Action handed to showDeleteOrderDialog, so deleteOrder
            // runs only when that dialog invokes it.
            OrderOperationView.Operation.DELETE_ORDER -> showDeleteOrderDialog(object : Action {
                override fun run() {
                    mPresenter.deleteOrder(orderInfo);
                }
            });
            else -> {}
        }
    }

    override fun accept(orderInfo: OrderInfo) {
        JumpUtils.jumpToOrderDetailActivity(activity, orderInfo.orderId, false);
    }

    /**
     * Shared reload path: calls finishRefresh on the helper and scrolls the list back to the first
     * row.
     */
    private fun refreshOrderList() {
        if (mPtrLmHandler != null) {
            mPtrLmHandler.finishRefresh();
            rv.scrollToPosition(0);
        }
    }

    /**
     * MAIN delivery keeps the list and RecyclerView calls on the main thread; events of any other
     * type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event:Any?) {
        if (event is OnBookFinishEvent) {
            refreshOrderList();
        } else if (event is OnOrderStateChangedEvent) {
            refreshOrderList();
        }
    }
}

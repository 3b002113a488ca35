/*
 * Shows one ticket order and the actions allowed for its status, working with an
 * OrderDetailContract presenter. onGetData reads the order id from the "mOrderID" intent extra and
 * hands it to the presenter. Order data comes back through onGetOrderDetailResult, which caches it
 * in mOrderInfo and redraws the state bar, the action buttons, the payment hint, the entry voucher
 * and the text fields. Pull-to-refresh, EventBus events, cancel results and new intents each ask
 * the presenter for the order again. Clicks on the action buttons arrive through accept and become
 * presenter calls, dialogs or Router navigation.
 */
package com.landaria.app.ticket.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.ticket.contract.OrderDetailContract;
import com.landaria.app.ticket.event.OnBookFinishEvent;
import com.landaria.app.ticket.event.OnOrderStateChangedEvent;
import com.landaria.app.ticket.model.EnterCert;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.prsenter.OrderDetailPresenter;
import com.landaria.app.ticket.widget.OrderOperationView;
import com.landaria.app.ticket.widget.OrderStateBar;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ResourceUtils;
import com.landaria.app.util.ThreadHelper;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.Utils;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.widget.SimpleAlertView;
import com.landaria.core.definition.PairConsumer;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseMVPActivity implements OrderDetailContract
        .View, PairConsumer<OrderOperationView.Operation, OrderInfo> {
    
    /**
     * Set by onNewIntent and cleared 769 ms after the next detail result. While it is true,
     * content is not shown immediately when data arrives.
     */
    private boolean isNewIntent;
    
    /**
     * Both dialogs are built on first use and reused afterwards.
     */
    private SimpleAlertView mCancelOrderDialog, mMerchantPhoneDialog;
    
    private OrderDetailContract.Presenter mPresenter;
    
    /**
     * Stays null until the first non-null result arrives. The refresh helpers dereference it, so
     * they run only from onGetOrderDetailResult.
     */
    private OrderInfo mOrderInfo;
    
    /**
     * Holds the last id passed to the presenter. onGetData compares the next id against it to
     * detect a switch to another order.
     */
    public String mOrderID;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.osb)
    OrderStateBar osb;
    @BindView(R.id.ll_top_state)
    LinearLayout llTopState;
    @BindView(R.id.iv_top_state)
    ImageView ivTopState;
    @BindView(R.id.tv_top_state)
    TextView tvTopState;
    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_book_date)
    TextView tvBookDate;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_scenic_name)
    TextView tvScenicName;
    @BindView(R.id.tv_ticket_name)
    TextView tvTicketName;
    @BindView(R.id.tv_traveling_time)
    TextView tvTravelingTime;
    @BindView(R.id.tv_purchase_amount)
    TextView tvPurchaseAmount;
    @BindView(R.id.tv_ticket_price_detail)
    TextView tvPriceDetail;

    @BindView(R.id.sl_content)
    ScrollView slContent;
    @BindView(2131362811)
    PtrFrameLayout ptrf;
    @BindView(R.id.ll_purchaser_info)
    LinearLayout llPurchaserInfo;
    @BindView(R.id.tv_purchaser_name)
    TextView tvPurchaserName;
    @BindView(R.id.tv_purchaser_phone)
    TextView tvPurchaserPhone;
    @BindView(R.id.tv_purchaser_email)
    TextView tvPurchaserEmail;

    @BindView(R.id.rl_enter_voucher_type)
    RelativeLayout rlEnterVoucherType;
    @BindView(R.id.tv_enter_voucher_type)
    TextView tvEnterVoucherType;
    @BindView(R.id.rl_ticket_voucher_detail)
    RelativeLayout rlEnterVoucherDetail;

    @BindView(R.id.oov1)
    OrderOperationView oov1;
    @BindView(R.id.oov2)
    OrderOperationView oov2;

    @Override
    protected int layoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {
        // The presenter must be assigned before onGetData runs, because onGetData passes the id to
        // it.
        addPresenter(mPresenter = new OrderDetailPresenter());

        onGetData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        isNewIntent = true;
        // Without setIntent, getIntent would still return the old intent, and onGetData would
        // reread the previous order id.
        setIntent(intent);

        onGetData();

        mPresenter.getOrderDetail();
    }

    private void onGetData() {
        // A missing or empty extra changes nothing, and the presenter keeps its earlier id. A
        // different id hides the content until the new order loads. For example, on first launch
        // mOrderID is null, so the content is hidden. Reopening the same id leaves it visible.
        String orderID = getIntent().getStringExtra("mOrderID");

        if (!ObjectUtils.isEmpty(orderID)) {
            if (mOrderID == null || !mOrderID.equals(orderID)) {
                showContent(false);
            }

            mOrderID = orderID;
            mPresenter.acceptData("mOrderID", orderID);
        }
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("订单详情");

        osb.setStateNames(Constant.ORDER_DETAIL_STATES);

        initPtrf();
    }

    private void initPtrf() {
        ptrf.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.getOrderDetail();
            }
        });
    }

    @Override
    public void onGetOrderDetailResult(OrderInfo orderInfo) {
        // The refresh indicator is stopped before the null check, so a failed load still ends the
        // pull-to-refresh animation.
        ptrf.refreshComplete();

        // A null result leaves the previously shown order and the visibility unchanged.
        if (orderInfo == null) return;

        mOrderInfo = orderInfo;

        if (!isNewIntent) {
            showContent(true);
        }
        
        // Scrolls back to the top so that a freshly loaded order is always shown from its
        // beginning.
        slContent.scrollTo(0, 0);

        refreshOrderStateBar();

        refreshOrderOperationViews();

        refreshPaymentHint();

        refreshEnterVoucher();

        ViewHelper.setText(tvOrderNo, orderInfo.orderNo);
        ViewHelper.setText(tvBookDate, DisplayHelper.getTimezoneOrderTime
                (orderInfo.orderTime));
        DisplayHelper.displayTwoDigitPrice(tvSumPrice, orderInfo.userSumPrice);

        ViewHelper.setText(tvScenicName, orderInfo.scenicName, "景点信息");

        ViewHelper.setText(tvTicketName, orderInfo.ticketName);
        ViewHelper.setText(tvTravelingTime, orderInfo.getPlanDate());
        // Formats the integer count with the unit suffix, so a count of 3 becomes "3张".
        ViewHelper.setText(tvPurchaseAmount, String.format("%d张", orderInfo
                .purchaseAmount));
        DisplayHelper.displayPriceDetail(tvPriceDetail, orderInfo);

        // Without contact data, the whole purchaser block is hidden rather than showing empty
        // fields.
        if (orderInfo.contact == null) {
            llPurchaserInfo.setVisibility(View.GONE);
        } else {
            llPurchaserInfo.setVisibility(View.VISIBLE);
            ViewHelper.setText(tvPurchaserName, orderInfo.contact.name);
            ViewHelper.setText(tvPurchaserPhone, orderInfo.contact.phone);
            ViewHelper.setText(tvPurchaserEmail, orderInfo.contact.email);
        }

        // 新的Intent进入时延迟显示内容
        if (isNewIntent) {
            // Showing the content and clearing the flag are both delayed 769 ms, so only the first
            // result after a new intent waits. Later refreshes show the content at once.
            ThreadHelper.runDelayed(() -> {
                showContent(true);
                isNewIntent = false;
            }, 769L);
        }
    }

    private void showContent(boolean show) {
        // INVISIBLE keeps the layout space, so nothing shifts when the content appears.
        getContentView().setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onCheckPaymentQualificationResult(OrderInfo orderInfo) {
        // Payment proceeds only if the re-checked order is still at status 2, the same status that
        // shows the pay button. Any other result, including null, shows a toast instead.
        if (orderInfo == null || orderInfo.statusValue != 2) {
            Toaster.showLong("校验支付状态失败，请再次尝试");
        } else {
            Router.build("/ticket/order_payment")
                    .withInt("mFromRoute", 2)
                    .withParcelable("mOrderInfo", orderInfo)
                    .navigation(this);
        }
    }

    @Override
    public void onCancelOrderResult(ResultType type, OrderInfo orderInfo) {
        if (orderInfo != null) {
            // Posts operation 2. onEventReceived ignores that value, so this screen does not
            // refetch because of its own post.
            EventBus.getDefault().post(new OnOrderStateChangedEvent(2));

            onGetOrderDetailResult(orderInfo);
        }

        // Every result type except ERROR triggers a refetch, even when a returned order has
        // already been drawn above.
        if (type != ResultType.ERROR) {
            mPresenter.getOrderDetail();
        }
    }

    private void refreshOrderStateBar() {
        int orderState = mOrderInfo.getOrderState();
        // A non-negative state is shown as a step on the state bar. A negative state hides the bar
        // and shows a banner with the state's name.
        if (orderState >= 0) {
            osb.setVisibility(View.VISIBLE);
            llTopState.setVisibility(View.GONE);
            osb.setState(orderState);
        } else {
            llTopState.setVisibility(View.VISIBLE);
            tvTopState.setText(mOrderInfo.getOrderStateName());

            osb.setVisibility(View.GONE);

            // 状态值为5时不跳转退款进度界面
            boolean isToProgress = mOrderInfo.statusValue != 5;

            ivTopState.setVisibility(isToProgress ? View.VISIBLE : View.GONE);
            llTopState.setOnClickListener(v -> {
                if (isToProgress) jumpToRefundProgress();
            });
        }
    }

    private void refreshPaymentHint() {
        OrderInfo order = mOrderInfo;
        // Only a pending order at status 2 gets the payment hint built from its order time. Every
        // other status hides the hint.
        if (order.statusValue == 2) {
            DisplayHelper.displayPaymentHint(tvOrderHint, DisplayHelper
                    .getTimezoneOrderTime(order.orderTime));
        } else tvOrderHint.setVisibility(View.GONE);
    }

    private void refreshEnterVoucher() {
        EnterCert enterCert = mOrderInfo.enterCert;
        if (enterCert == null) {
            rlEnterVoucherDetail.setVisibility(View.GONE);
            rlEnterVoucherType.setVisibility(View.GONE);
        } else {
            // The voucher type row appears only when the type text is non-empty.
            if (!StringUtils.isEmpty(enterCert.type)) {
                rlEnterVoucherType.setVisibility(View.VISIBLE);
                tvEnterVoucherType.setText(enterCert.type);
            } else {
                rlEnterVoucherType.setVisibility(View.GONE);
            }
            rlEnterVoucherDetail.setVisibility(View.GONE);
        }
    }

    private void hideOperationViews() {
        oov1.setVisibility(View.GONE);
        oov2.setVisibility(View.GONE);
    }

    private void refreshOrderOperationViews() {
        // 隐藏所有操作视图
        hideOperationViews();

        OrderInfo order = mOrderInfo;
        // Status 2 offers payment and cancellation. Status 4 offers booking again, plus a refund
        // when canRefund is set. Statuses 3 and 5 through 9 offer only booking again, and any
        // other status shows no buttons.
        switch (order.statusValue) {
            // 待付款
            case 2:
                // 去付款 | 取消订单
                oov1.fillData(OrderOperationView.Operation.GO_PAYMENT, order,
                        this);
                oov2.fillData(OrderOperationView.Operation.CANCEL_ORDER,
                        mOrderInfo, this);
                break;
            case 3:
                // 再次预订
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, order,
                        this);
                break;
            case 4:
                // 再次预订 | 申请退款
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, order,
                        this);
                if (mOrderInfo.canRefund) {
                    oov2.fillData(
                            OrderOperationView.Operation.APPLY_REFUND, mOrderInfo, this);
                }
                break;
            case 5:
                // 再次预订
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, mOrderInfo, this);
                break;
            case 6:
                // 再次预订
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, mOrderInfo, this);
                break;
            case 7:
                // 再次预订
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, mOrderInfo, this);
                break;
            case 8:
                // 再次预订
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, mOrderInfo, this);
                break;
            case 9:
                // 再次预订
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, mOrderInfo, this);
                break;
            default:
                break;
        }
    }

    @Override // OrderOperationView的点击回调
    public void accept(OrderOperationView.Operation operation, OrderInfo order) {
        switch (operation) {
            case CANCEL_ORDER:
                showCancelOrderDialog();
                break;
            case GO_PAYMENT:
                // Payment does not open directly. The presenter re-checks the order, and the
                // result arrives in onCheckPaymentQualificationResult.
                mPresenter.checkPaymentQualification();
                break;
            case BOOK_AGAIN:
                jumpToPoiDetail();
                break;
            case APPLY_REFUND:
                Router.build("/ticket/apply_refund").withParcelable("mOrderInfo", order).navigation(this);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.rl_ticket_voucher_detail)
    public void ticketVoucher() {
        Router.build("/ticket/ticket_voucher").withParcelable("mOrderInfo", mOrderInfo).navigation(this);
    }

    @OnClick(R.id.ll_tourist_telephone)
    public void merchantPhoneNo() {
        showMerchantPhoneDialog();
    }

    @OnClick(R.id.rl_scenic_name_indicator)
    public void jumpToPoiDetail() {
        // This is also reachable by a click before any data has loaded, so a null order or a null
        // poiId makes it do nothing.
        if (mOrderInfo != null && mOrderInfo.poiId != null) {
            Utils.jumpToPoiDetail(this, mOrderInfo.poiId);
        }
    }

    private void jumpToRefundProgress() {
        // Passes orderId under the "mOrderID" key, while cancellation uses orderNo.
        Router.build("/ticket/refund_progress")
                .withString("mOrderID", mOrderInfo.orderId)
                .navigation(this);
    }

    private void showMerchantPhoneDialog() {
        // The service number is read from resources only once, when the dialog is first built.
        if (mMerchantPhoneDialog == null) {
            String phoneNo = ResourceUtils.getString(R.string.service_line);

            mMerchantPhoneDialog = SimpleAlertView.newInstance(this)
                    .content("欢迎致电官方客服\n" + phoneNo)
                    .leftText("取消")
                    .rightText("拨打")
                    .rightTextColor(SimpleAlertView.COLOR_BLUE)
                    .rightClick(() -> Utils.callPhone(phoneNo));
        }

        mMerchantPhoneDialog.show();
    }

    private void showCancelOrderDialog() {
        if (mCancelOrderDialog == null) {
            // The left button confirms the cancellation. The lambda reads mOrderInfo at click
            // time, so it always cancels the currently shown order.
            mCancelOrderDialog = SimpleAlertView.newInstance(this)
                    .content("您确定取消当前订单吗？")
                    .leftText("确定")
                    .rightText("点错了")
                    .leftTextColor(SimpleAlertView.COLOR_GRAY)
                    .rightTextColor(SimpleAlertView.COLOR_BLUE)
                    .leftClick(() -> mPresenter.cancelOrder(mOrderInfo.orderNo));
        }

        mCancelOrderDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(Object event) {
        if (event instanceof OnBookFinishEvent) mPresenter.getOrderDetail();
        else if (event instanceof OnOrderStateChangedEvent &&
                ((OnOrderStateChangedEvent) event).operation != 2) {
            mPresenter.getOrderDetail();
        }
    }
}

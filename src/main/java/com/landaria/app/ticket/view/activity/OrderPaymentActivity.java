/*
 * Pays for a ticket order through Alipay or WeChat. It refreshes the order on each start and sends
 * the user to a success page or the order detail depending on the result. The order arrives in
 * mOrderInfo from the intent. initData gives its id to the presenter, and onStart fetches the
 * latest detail, whose callback decides whether to redirect or to draw the page. The pay button
 * calls startPrepay; the prepay callback then performs the payment. The Alipay result comes back
 * through onAlipayPaymentResult, and the WeChat result arrives as a WeChatPaymentResultEvent on
 * the main thread. Back and the title bar both open a cancel dialog whose confirm button leads to
 * the order detail.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.R;
import com.landaria.app.ticket.contract.OrderPaymentContract;
import com.landaria.app.ticket.event.OnBookFinishEvent;
import com.landaria.app.ticket.event.OnOrderStateChangedEvent;
import com.landaria.app.ticket.event.WeChatPaymentResultEvent;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.WeChatPrePayInfo;
import com.landaria.app.ticket.prsenter.OrderPaymentPresenter;
import com.landaria.app.ticket.widget.PaymentCountDownView;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.InstallationUtils;
import com.landaria.app.util.JumpUtils;
import com.landaria.app.util.ResourceUtils;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.widget.SimpleAlertView;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;
import com.landaria.core.widget.RealPageLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPaymentActivity extends BaseMVPActivity implements OrderPaymentContract.View {

  @BindView(R.id.ll_whole_content) LinearLayout llWholeContent;
  @BindView(R.id.tv_order_no) TextView tvOrderNo;
  @BindView(R.id.tv_sum_price) TextView tvSumPrice;
  @BindView(R.id.pcdv) PaymentCountDownView pcdv;
  @BindView(R.id.iv_alipay_selected) ImageView ivAlipay;
  @BindView(R.id.iv_wechat_selected) ImageView ivWeChat;
  @BindView(R.id.rplv) RealPageLoadingView rplv;

  /**
   * Public so the intent injector can assign them. mOrderInfo is replaced by each fresh detail
   * whose status is 2 or lower.
   */
  public OrderInfo mOrderInfo;
  public int mFromRoute;

  private OrderPaymentContract.Presenter mPresenter;
  /**
   * Holds either "alipay" or "wechatpay", which is the value passed to startPrepay.
   */
  private String mPayWay;
  /**
   * Index 0 must be Alipay and index 1 WeChat, because changePageViewSelected maps the index to
   * mPayWay.
   */
  private List<ImageView> ivPayWays;

  private SimpleAlertView mCancelPaymentDialog;

  @Override protected int layoutResId() {
    return R.layout.activity_order_payment;
  }

  @Override protected void initData() {
    addPresenter(mPresenter = new OrderPaymentPresenter());
    // 默认是支付宝支付
    mPayWay = "alipay";
    // 赋值mOrderId
    if (mOrderInfo != null) {
      mPresenter.acceptData("mOrderID", mOrderInfo.orderId);
    }
  }

  @Override protected void onStart() {
    super.onStart();
    // 获取最新订单详情，需要展示的UI有，订单编号、支付金额、支付倒计时(关键状态)
    mPresenter.getOrderDetail();
  }

  @Override protected void initViews() {
    getTitleBar().setTitle("支付订单");
    // The content stays invisible until onGetOrderDetailResult receives a non-null order.
    getContentView().setVisibility(View.INVISIBLE);
  }

  private void initDisplay() {
    pcdv.start(DisplayHelper.getTimezoneOrderTime(mOrderInfo.orderTime));

    if (mOrderInfo != null) {
      ViewHelper.setText(tvOrderNo, String.format("订单编号：%s", mOrderInfo.orderNo));
      DisplayHelper.displayDoubleStr(tvSumPrice, mOrderInfo.userSumPrice);
    }
  }

  private void initPayWays() {
    ivPayWays = new ArrayList<>();
    ivPayWays.add(ivAlipay);
    ivPayWays.add(ivWeChat);
  }

  private void initRplvPadding() {
    // Posted so the height is read after layout. Example: screen 1920, content 1200, status bar 60
    // gives a bottom padding of (1920 - 1200 + 60) / 2 = 390.
    llWholeContent.post(() -> {
      int screenHeight = ScreenUtils.getScreenHeight();
      int contentHeight = llWholeContent.getHeight();
      int statusHeight = BarUtils.getStatusBarHeight();

      int paddingBottom = (screenHeight - contentHeight + statusHeight) / 2;

      rplv.setPadding(rplv.getPaddingLeft(), rplv.getPaddingTop(), rplv.getPaddingRight(),
          paddingBottom);
    });
  }

  private void setLoadingVisibility(boolean isShown) {
    // The view is made visible before show and hidden only after hide, so the loading view
    // animates only while on screen.
    if (isShown) {
      rplv.setVisibility(View.VISIBLE);
      rplv.show();
    } else {
      rplv.hide();
      rplv.setVisibility(View.GONE);
    }
  }

  @OnClick({
      R.id.ll_wechat_pay_container, R.id.ll_alipay_container, R.id.rl_credit_card_container
  }) public void onPayWaySelected(View v) {
    changePageViewSelected((ViewGroup) v);
  }

  @OnClick(R.id.tv_pay) public void doPay() {
    // 微信支付需要已安装微信
    if ("wechatpay".equals(mPayWay) && !InstallationUtils.isWeChatInstalled(this)) {
      Toaster.showLong("很抱歉，请安装微信后继续支付");

      return;
    }

    // Only sends the request; the prepay callbacks below carry on the payment.
    mPresenter.startPrepay(mPayWay, mOrderInfo);
  }

  @OnClick(R.id.tb) public void onTitleBarBack() {
    showCancelPaymentDialog();
  }

  private boolean isCancelPaymentDialogShowing() {
    return mCancelPaymentDialog != null && mCancelPaymentDialog.isShowing();
  }

  @Override public void onBackPressed() {
    // While the dialog is showing, back does nothing, because the dialog disables back presses
    // itself.
    if (!isCancelPaymentDialogShowing()) {
      onTitleBarBack();
    }
  }

  private void jumpToOrderDetail() {
    JumpUtils.jumpToOrderDetailActivity(OrderPaymentActivity.this, mOrderInfo.orderId, true);
    EventBus.getDefault().post(new OnBookFinishEvent());
  }

  private void showCancelPaymentDialog() {
    // Builds a new dialog on each call. Confirming goes to the order detail, and the left button
    // only closes the dialog.
    mCancelPaymentDialog = SimpleAlertView.newInstance(this)
        .cancelOnTouchOutside(false)
        .disableBackPressed()
        .content("您的支付尚未完成，\n是否取消？")
        .leftText("继续支付").rightText("确认取消")
        .leftTextColor(SimpleAlertView.COLOR_BLUE)
        .rightTextColor(SimpleAlertView.COLOR_GRAY)
        .rightClick(() -> {
          jumpToOrderDetail();
        })
        .show();
  }

  private void changePageViewSelected(final ViewGroup v) {

    ImageView ivSelected = null;
    for (int i = 0; i < v.getChildCount(); i++) {
      View childView = v.getChildAt(i);
      if (childView instanceof ImageView) {
        ImageView iv = (ImageView) childView;

        // Picks the first ImageView child whose resource entry name contains "selected"; if no
        // child qualifies, the method returns without changing anything.
        String ivName = ResourceUtils.getResourceName(iv.getId());
        if (!StringUtils.isEmpty(ivName) && ivName.contains("selected")) {
          ivSelected = iv;
          break;
        }
      }
    }

    if (ivSelected == null) return;

    for (int i = 0; i < ivPayWays.size(); i++) {
      ImageView ivPayway = ivPayWays.get(i);
      boolean isSelected = ivSelected.getId() == ivPayway.getId();

      int ic = isSelected ? R.mipmap.ic_ticket_selected : R.mipmap.ic_ticket_unselected;
      ivPayway.setImageResource(ic);

      if (isSelected) {
        // Index 0 gives "alipay" and index 1 gives "wechatpay".
        boolean isAlipay = i != 1;
        mPayWay = isAlipay ? "alipay" : "wechatpay";
      }
    }
  }

  private void jumpToSuccessPage() {
    Router.build("/ticket/payment_success")
        .withParcelable("mTicketOrderInfo", mOrderInfo)
        .withFinish()
        .navigation(this);

    EventBus.getDefault().post(new OnBookFinishEvent());
    EventBus.getDefault().post(new OnOrderStateChangedEvent(1));
  }

  // ================= P call V ===================

  @Override public void onGetOrderDetailResult(OrderInfo orderInfo) {
    // A null detail is ignored, so the page stays invisible.
    if (orderInfo == null) return;

    getContentView().setVisibility(View.VISIBLE);
    // 之前处于支付中，最新状态已越过支付中，视为支付成功
    if (mOrderInfo != null && mOrderInfo.statusValue == 2
        && orderInfo.statusValue > 2) {
      jumpToSuccessPage();

      return;
    }
    // 其他状态的，跳转到订单详情
    if (orderInfo.statusValue > 2) {
      jumpToOrderDetail();

      return;
    }

    // 刷新订单详情
    mOrderInfo = orderInfo;
    // Rebuilds the icon list on every redraw, before any tap can read it.
    initPayWays();
    initDisplay();
    initRplvPadding();
  }

  @Override public void onAlipayPrepayResult(String payInfo) {
    // An empty prepay string does not start Alipay.
    if (ObjectUtils.isEmpty(payInfo)) return;

    mPresenter.performPaymentInAlipay(payInfo);
  }

  @Override public void onWeChatPrepayResult(WeChatPrePayInfo payInfo) {
    if (payInfo == null) return;

    // Only the WeChat path shows the loading view; the -1 and -2 results hide it again.
    setLoadingVisibility(true);
    mPresenter.performPaymentInWechat(payInfo);
  }

  @Override public void onAlipayPaymentResult(boolean isPaymentSuccess, String msg) {
    if (isPaymentSuccess) {
      jumpToSuccessPage();
    } else {
      // Falls back to the generic payment error text when Alipay gives no message.
      Toaster.showLong(StringUtils.isEmpty(msg) ? ResourceUtils.getString(R.string
          .order_payment_error) : msg);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) @Override
  public void onWechatPaymentResult(WeChatPaymentResultEvent event) {
    // errorCode is boxed, and switching on it would unbox it, so a null must be returned before
    // the switch.
    if (event == null || event.errorCode == null) return;

    // Codes other than -1, 0 and -2 are ignored, and the loading view stays as it is.
    switch (event.errorCode) {
      case -1:
        Toaster.showLong(getString(R.string.order_payment_error));
        setLoadingVisibility(false);
        break;

      // 支付完成
      case 0:
        jumpToSuccessPage();
        break;

      case -2:
        Toaster.showLong(getString(R.string.order_payment_user_cancel));
        setLoadingVisibility(false);
        break;
    }
  }
}

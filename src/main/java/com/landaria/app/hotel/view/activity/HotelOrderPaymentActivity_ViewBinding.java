/*
 * Wires the hotel order payment screen to its layout. The constructor looks up seven views into
 * the activity's fields and attaches debounced click handlers to five more, and unbind later
 * undoes both. The three payment-method rows all route to onPayWaySelected with the tapped row, so
 * the activity tells them apart by the view it receives. The order button and the title-bar back
 * icon call doPay and onTitleBarBack with no argument. The private View fields exist only so
 * unbind can detach those listeners.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.ticket.widget.PaymentCountDownView;
import com.landaria.core.widget.RealPageLoadingView;

public final class HotelOrderPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as the first step of unbind; a null value marks the bindings
   * as already cleared.
   */
  private HotelOrderPaymentActivity target;

  private View llAlipaySelected;

  private View llWechatSelected;

  private View llJdSelected;

  private View tvOderNow;

  private View ivTitleBarLeft;

  @UiThread
  public HotelOrderPaymentActivity_ViewBinding(HotelOrderPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderPaymentActivity_ViewBinding(final HotelOrderPaymentActivity target, View source
  ) {
    this.target = target;

    // Each required lookup throws IllegalStateException, quoting the field description, when the
    // id is absent or the view has another type; a failure leaves fields assigned before it in
    // place.
    target.llWholeContent = Utils.findRequiredViewAsType(source, R.id.ll_whole_content, "field 'llWholeContent'", LinearLayout.class);
    target.rplv = Utils.findRequiredViewAsType(source, R.id.rplv, "field 'rplv'", RealPageLoadingView.class);
    target.pcdv = Utils.findRequiredViewAsType(source, R.id.pcdv, "field 'pcdv'", PaymentCountDownView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay_selected, "field 'ivAlipay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_wechat_selected, "field 'ivWeChat'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_alipay_selected, "method 'onPayWaySelected'");
    llAlipaySelected = view;
    // The listener is an inner class that captures target, so this view keeps the activity
    // reachable until unbind removes it; the debouncing base drops a second click that arrives
    // before its posted re-enable callback has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayWaySelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_selected, "method 'onPayWaySelected'");
    llWechatSelected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayWaySelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jd_selected, "method 'onPayWaySelected'");
    llJdSelected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayWaySelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oder_now, "method 'doPay'");
    tvOderNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "method 'onTitleBarBack'");
    ivTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBarBack();
      }
    });
  }

  @Override
  public void unbind() {
    HotelOrderPaymentActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were nulled on the first
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWholeContent = null;
    target.rplv = null;
    target.pcdv = null;
    target.tvOrderNo = null;
    target.tvSumPrice = null;
    target.ivAlipay = null;
    target.ivWeChat = null;

    // Removing each listener drops the activity reference that these views hold through the
    // captured target.
    llAlipaySelected.setOnClickListener(null);
    llAlipaySelected = null;
    llWechatSelected.setOnClickListener(null);
    llWechatSelected = null;
    llJdSelected.setOnClickListener(null);
    llJdSelected = null;
    tvOderNow.setOnClickListener(null);
    tvOderNow = null;
    ivTitleBarLeft.setOnClickListener(null);
    ivTitleBarLeft = null;
  }
}

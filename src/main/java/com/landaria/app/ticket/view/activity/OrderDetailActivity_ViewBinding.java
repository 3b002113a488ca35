/*
 * Finds the order detail screen's views under a root view, stores them in the activity's fields,
 * and wires three tappable rows to the activity's handler methods. The one-argument constructor
 * passes the window's decor view to the two-argument one, which does all the lookups. Three View
 * fields keep the clickable rows so that unbind can detach their listeners later. unbind must run
 * at most once: it nulls every field it set and removes the listeners, and a second call throws.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.ticket.widget.OrderOperationView;
import com.landaria.app.ticket.widget.OrderStateBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pairs one OrderDetailActivity with the views found for it; an instance holds the activity until
 * unbind runs.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect that it has already run.
   */
  private OrderDetailActivity target;

  /**
   * The clickable row views are kept here only so unbind can remove their click listeners.
   */
  private View viewTicketVoucherDetail;

  private View viewMerchantPhoneNo;

  private View viewProductName;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With the decor view as root, every id is searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is absent, and the quoted text names
    // the field in that message. Because of this, all the ids below must exist in the activity's
    // layout.
    target.ptrf = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrf'", PtrFrameLayout.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'slContent'", ScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.osb = Utils.findRequiredViewAsType(source, R.id.osb, "field 'osb'", OrderStateBar.class);
    target.oov1 = Utils.findRequiredViewAsType(source, R.id.oov1, "field 'oov1'", OrderOperationView.class);
    target.oov2 = Utils.findRequiredViewAsType(source, R.id.oov2, "field 'oov2'", OrderOperationView.class);
    target.llTopState = Utils.findRequiredViewAsType(source, R.id.ll_top_state, "field 'llTopState'", LinearLayout.class);
    target.ivTopState = Utils.findRequiredViewAsType(source, R.id.iv_top_state, "field 'ivTopState'", ImageView.class);
    target.tvTopState = Utils.findRequiredViewAsType(source, R.id.tv_top_state, "field 'tvTopState'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.tvBookDate = Utils.findRequiredViewAsType(source, R.id.tv_book_date, "field 'tvBookDate'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.tvScenicName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_name, "field 'tvScenicName'", TextView.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvTravelingTime = Utils.findRequiredViewAsType(source, R.id.tv_traveling_time, "field 'tvTravelingTime'", TextView.class);
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
    target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price_detail, "field 'tvPriceDetail'", TextView.class);
    View view;
    // A single lookup serves both the rlEnterVoucherDetail field and the ticketVoucher click, so
    // the same view object goes into the field and into viewTicketVoucherDetail.
    view = Utils.findRequiredView(source, R.id.rl_ticket_voucher_detail, "field 'rlEnterVoucherDetail' and method 'ticketVoucher'");
    target.rlEnterVoucherDetail = Utils.castView(view, R.id.rl_ticket_voucher_detail, "field 'rlEnterVoucherDetail'", RelativeLayout.class);
    viewTicketVoucherDetail = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap calls ticketVoucher
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketVoucher();
      }
    });
    target.rlEnterVoucherType = Utils.findRequiredViewAsType(source, R.id.rl_enter_voucher_type, "field 'rlEnterVoucherType'", RelativeLayout.class);
    target.tvEnterVoucherType = Utils.findRequiredViewAsType(source, R.id.tv_enter_voucher_type, "field 'tvEnterVoucherType'", TextView.class);
    target.llPurchaserInfo = Utils.findRequiredViewAsType(source, R.id.ll_purchaser_info, "field 'llPurchaserInfo'", LinearLayout.class);
    target.tvPurchaserName = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_name, "field 'tvPurchaserName'", TextView.class);
    target.tvPurchaserPhone = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_phone, "field 'tvPurchaserPhone'", TextView.class);
    target.tvPurchaserEmail = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_email, "field 'tvPurchaserEmail'", TextView.class);
    // This row only gets a click handler and no activity field, so viewMerchantPhoneNo is the only
    // reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.rl_merchant_phone_no, "method 'merchantPhoneNo'");
    viewMerchantPhoneNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantPhoneNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_name, "method 'jumpToPoiDetail'");
    viewProductName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToPoiDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail here, before it can touch
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrf = null;
    target.slContent = null;
    target.llContent = null;
    target.osb = null;
    target.oov1 = null;
    target.oov2 = null;
    target.llTopState = null;
    target.ivTopState = null;
    target.tvTopState = null;
    target.tvOrderNo = null;
    target.tvSumPrice = null;
    target.tvBookDate = null;
    target.tvOrderHint = null;
    target.tvScenicName = null;
    target.tvTicketName = null;
    target.tvTravelingTime = null;
    target.tvPurchaseAmount = null;
    target.tvPriceDetail = null;
    target.rlEnterVoucherDetail = null;
    target.rlEnterVoucherType = null;
    target.tvEnterVoucherType = null;
    target.llPurchaserInfo = null;
    target.tvPurchaserName = null;
    target.tvPurchaserPhone = null;
    target.tvPurchaserEmail = null;

    // The anonymous listeners capture the final target, so leaving them on the rows would keep the
    // activity reachable from its views.
    viewTicketVoucherDetail.setOnClickListener(null);
    viewTicketVoucherDetail = null;
    viewMerchantPhoneNo.setOnClickListener(null);
    viewMerchantPhoneNo = null;
    viewProductName.setOnClickListener(null);
    viewProductName = null;
  }
}

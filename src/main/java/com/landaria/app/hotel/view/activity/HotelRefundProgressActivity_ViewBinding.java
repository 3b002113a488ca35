/*
 * Binds the hotel refund progress screen: nine views are written into the activity's fields, and
 * two of them, the hint text views, also get debounced click handlers calling onHint1Click and
 * onHint2Click. For those two the lookup is done once as a plain View and then cast, so a single
 * find serves both the field and the listener. unbind clears the activity fields, then uses the
 * privately kept views to remove the listeners.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.hotel.view.widget.OrderStateBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class HotelRefundProgressActivity_ViewBinding implements Unbinder {
  private HotelRefundProgressActivity target;

  private View tvHint1View;

  private View tvHint2View;

  @UiThread
  public HotelRefundProgressActivity_ViewBinding(HotelRefundProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelRefundProgressActivity_ViewBinding(final HotelRefundProgressActivity target,
      View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws IllegalStateException here, naming the field in the
    // message.
    target.ptrf = Utils.findRequiredViewAsType(source, R.id.ptrf, "field 'ptrf'", PtrFrameLayout.class);
    target.osb = Utils.findRequiredViewAsType(source, R.id.osb, "field 'osb'", OrderStateBar.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvAmount'", TextView.class);
    target.rlRefundAccount = Utils.findRequiredViewAsType(source, R.id.rl_refund_account, "field 'rlRefundAccount'", RelativeLayout.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_refund_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint_1, "field 'tvHint1' and method 'onHint1Click'");
    // castView throws if tv_hint_1 is not a TextView; the uncast view is still needed below for
    // the listener.
    target.tvHint1 = Utils.castView(view, R.id.tv_hint_1, "field 'tvHint1'", TextView.class);
    tvHint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHint1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_2, "field 'tvHint2' and method 'onHint2Click'");
    target.tvHint2 = Utils.castView(view, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
    tvHint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHint2Click();
      }
    });
  }

  @Override
  public void unbind() {
    HotelRefundProgressActivity target = this.target;
    // Fails fast on a second unbind; target is cleared first so the check stays reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrf = null;
    target.osb = null;
    target.tvAmount = null;
    target.rlRefundAccount = null;
    target.tvRefundAccount = null;
    target.tvPurchaseAmount = null;
    target.tvComment = null;
    target.tvHint1 = null;
    target.tvHint2 = null;

    // Goes through tvHint1View rather than target.tvHint1, which was set to null just above.
    tvHint1View.setOnClickListener(null);
    tvHint1View = null;
    tvHint2View.setOnClickListener(null);
    tvHint2View = null;
  }
}

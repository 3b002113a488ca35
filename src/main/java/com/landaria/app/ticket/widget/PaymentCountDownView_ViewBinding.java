/*
 * Binds the countdown text and the two hint text views of a PaymentCountDownView from its layout.
 * unbind sets these fields back to null. Each view is looked up as required and cast to TextView,
 * so a missing id or a wrong type fails during binding, not later when the field is used.
 */
package com.landaria.app.ticket.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class PaymentCountDownView_ViewBinding implements Unbinder {
  private PaymentCountDownView target;

  @UiThread
  public PaymentCountDownView_ViewBinding(PaymentCountDownView target) {
    this(target, target);
  }

  @UiThread
  public PaymentCountDownView_ViewBinding(PaymentCountDownView target, View source) {
    this.target = target;

    target.tvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'tvCountdownTime'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCountDownView target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountdownTime = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
  }
}

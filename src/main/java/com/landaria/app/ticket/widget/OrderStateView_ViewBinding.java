/*
 * Binds the two state image views of an OrderStateView from its inflated layout and clears them
 * again on unbind. The one-argument constructor searches for the views inside the target view
 * itself.
 */
package com.landaria.app.ticket.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class OrderStateView_ViewBinding implements Unbinder {
  private OrderStateView target;

  @UiThread
  public OrderStateView_ViewBinding(OrderStateView target) {
    this(target, target);
  }

  @UiThread
  public OrderStateView_ViewBinding(OrderStateView target, View source) {
    this.target = target;

    target.ivStateOn = Utils.findRequiredViewAsType(source, R.id.iv_state_on, "field 'ivStateOn'", ImageView.class);
    target.ivStateOff = Utils.findRequiredViewAsType(source, R.id.iv_state_off, "field 'ivStateOff'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateView target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStateOn = null;
    target.ivStateOff = null;
  }
}

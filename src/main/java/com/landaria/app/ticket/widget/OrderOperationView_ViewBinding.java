/*
 * Connects an OrderOperationView to its layout by looking up the label view into tvContent. unbind
 * clears that field and throws if it is called twice. No click handling is wired here, because the
 * widget sets its own listener in init.
 */
package com.landaria.app.ticket.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class OrderOperationView_ViewBinding implements Unbinder {
  private OrderOperationView target;

  @UiThread
  public OrderOperationView_ViewBinding(OrderOperationView target) {
    this(target, target);
  }

  @UiThread
  public OrderOperationView_ViewBinding(OrderOperationView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOperationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}

/*
 * Binds OrderOperationView's tvContent to the TextView with id tv_operation and nulls it on
 * unbind, which throws if called a second time.
 */
package com.landaria.app.hotel.view.widget;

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

    // Throws IllegalStateException if tv_operation is missing or not a TextView.
    // OrderOperationView.init calls tvContent.setOnClickListener, so it needs this field set.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvContent'", TextView.class);
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this method.
   */
  @CallSuper
  @Override
  public void unbind() {
    OrderOperationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}

/*
 * Binds OrderManagementActivity's container frame and its order filter view by id, and clears both
 * on unbind. The one-argument constructor searches the activity's whole window through its decor
 * view. unbind drops its reference to the activity first, so it works once and a second call
 * throws IllegalStateException.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.landaria.app.R;
import com.landaria.app.ticket.widget.OrderManagementOrderFilterView;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  @UiThread
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;
    // A missing id, or a view of another class, throws at once with the quoted field name in the
    // message.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", OrderManagementOrderFilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.filterView = null;
  }
}

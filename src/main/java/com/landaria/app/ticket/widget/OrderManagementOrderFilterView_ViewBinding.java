/*
 * Binds OrderManagementOrderFilterView's ticket-order and hotel-order labels. Clicks on its root
 * frame and on both order rows go to its single onClick, which tells them apart by the view passed
 * in. Each clicked view is held in a field so unbind can detach its listener. unbind works once
 * because it clears the target before the fields, so a second call throws.
 */
package com.landaria.app.ticket.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

public class OrderManagementOrderFilterView_ViewBinding implements Unbinder {
  private OrderManagementOrderFilterView target;
  private View view_fl_dialog_root;
  private View view_ll_ticket_order;
  private View view_ll_hotel_order;

  @UiThread
  public OrderManagementOrderFilterView_ViewBinding(OrderManagementOrderFilterView target) {
    // The view is its own source, so the ids are searched in the view and its children.
    this(target, target);
  }

  @UiThread
  public OrderManagementOrderFilterView_ViewBinding(final OrderManagementOrderFilterView target, View source) {
    this.target = target;
    View view;
    target.tvTicketOrder = Utils.findRequiredViewAsType(source, R.id.tv_ticket_order, "field 'tvTicketOrder'", TextView.class);
    target.tvHotelOrder = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order, "field 'tvHotelOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_dialog_root, "method 'onClick'");
    view_fl_dialog_root = view;
    // Repeated taps are ignored until the main thread has processed the first, so one tap on any
    // of the three views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticket_order, "method 'onClick'");
    view_ll_ticket_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotel_order, "method 'onClick'");
    view_ll_hotel_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementOrderFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketOrder = null;
    target.tvHotelOrder = null;
    // The listeners are removed so these views no longer call back into the unbound view.
    view_fl_dialog_root.setOnClickListener(null);
    view_fl_dialog_root = null;
    view_ll_ticket_order.setOnClickListener(null);
    view_ll_ticket_order = null;
    view_ll_hotel_order.setOnClickListener(null);
    view_ll_hotel_order = null;
  }
}

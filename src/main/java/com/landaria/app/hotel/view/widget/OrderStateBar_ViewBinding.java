/*
 * Looks up fourteen child views of OrderStateBar and stores them in its fields: a LinearLayout,
 * four OrderStateView steps, four labels, four time texts and an ImageView. No click listeners are
 * set, so the binding keeps no views of its own and unbind only nulls the target's fields. Lookups
 * run in field order, and the first id that is absent or of the wrong type throws, leaving every
 * field after it unset.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.landaria.app.R;
import com.landaria.app.ticket.widget.OrderStateView;

/**
 * Binds the views and clicks this class annotates with ButterKnife.
 */
public class OrderStateBar_ViewBinding implements Unbinder {
  private OrderStateBar target;


  @UiThread
  public OrderStateBar_ViewBinding(OrderStateBar target) {
    // The custom view serves as its own source, so every id must be among its inflated children.
    this(target, target);
  }

  @UiThread
  public OrderStateBar_ViewBinding(final OrderStateBar target, View source) {
    this.target = target;

    View view;
    target.llLastState = Utils.findRequiredViewAsType(source, R.id.ll_last_state, "field 'llLastState'", LinearLayout.class);
    // osv1 to osv4 are typed as OrderStateView, so the layout must use that class or a subclass at
    // these ids.
    target.osv1 = Utils.findRequiredViewAsType(source, R.id.osv1, "field 'osv1'", OrderStateView.class);
    target.osv2 = Utils.findRequiredViewAsType(source, R.id.osv2, "field 'osv2'", OrderStateView.class);
    target.osv3 = Utils.findRequiredViewAsType(source, R.id.osv3, "field 'osv3'", OrderStateView.class);
    target.osv4 = Utils.findRequiredViewAsType(source, R.id.osv4, "field 'osv4'", OrderStateView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.ivLastNavigationLine = Utils.findRequiredViewAsType(source, R.id.iv_last_navigation_line, "field 'ivLastNavigationLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderStateBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any later unbind throw, which allows one release per
    // binding.
    this.target = null;

    target.llLastState = null;
    target.osv1 = null;
    target.osv2 = null;
    target.osv3 = null;
    target.osv4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.ivLastNavigationLine = null;
  }
}

/*
 * Connects an OrderManagementStateBar to its layout. It fills the root field and the four
 * underline fields by id and attaches a debouncing click listener to each of the four tab views;
 * every listener passes the tapped view to onItemClick. The tab views are held in their own fields
 * so unbind can detach their listeners. unbind then clears every field and throws if the bindings
 * were already cleared.
 */
package com.landaria.app.ticket.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class OrderManagementStateBar_ViewBinding implements Unbinder {
  private OrderManagementStateBar target;

  private View llType1View;
  private View llType2View;
  private View llType3View;
  private View llType4View;

  @UiThread
  public OrderManagementStateBar_ViewBinding(OrderManagementStateBar target) {
    // Using the bar as the source looks up every id among the bar's own children.
    this(target, target);
  }

  @UiThread
  public OrderManagementStateBar_ViewBinding(final OrderManagementStateBar target, View source) {
    this.target = target;

    View view;
    // llRoot is bound as a LinearLayout because onItemClick walks its children to find the tapped
    // tab's position.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.underline1 = Utils.findRequiredView(source, R.id.underline1, "field 'underline1'");
    target.underline2 = Utils.findRequiredView(source, R.id.underline2, "field 'underline2'");
    target.underline3 = Utils.findRequiredView(source, R.id.underline3, "field 'underline3'");
    target.underline4 = Utils.findRequiredView(source, R.id.underline4, "field 'underline4'");
    // The tab views are not stored on the bar, since only their clicks are used. A missing id
    // fails the bind with the method name in the message.
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onItemClick'");
    llType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped tab itself, which onItemClick compares against llRoot's children.
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onItemClick'");
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onItemClick'");
    llType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onItemClick'");
    llType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementStateBar target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.underline1 = null;
    target.underline2 = null;
    target.underline3 = null;
    target.underline4 = null;

    // Removing the listeners drops the references that the tab views hold to the bar.
    llType1View.setOnClickListener(null);
    llType1View = null;
    llType2View.setOnClickListener(null);
    llType2View = null;
    llType3View.setOnClickListener(null);
    llType3View = null;
    llType4View.setOnClickListener(null);
    llType4View = null;
  }
}

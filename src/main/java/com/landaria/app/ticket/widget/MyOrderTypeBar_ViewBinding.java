/*
 * Butter Knife binding for MyOrderTypeBar. It looks up llRoot and the four underline views and
 * stores them in the widget's fields. It also gives each of the four tab containers a debouncing
 * click listener that forwards the clicked view to the widget's onClick. The tab views are kept
 * here, not on the widget, so unbind can detach their listeners before dropping every reference.
 * unbind works only once.
 */
package com.landaria.app.ticket.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class MyOrderTypeBar_ViewBinding implements Unbinder {
  private MyOrderTypeBar target;

  /**
   * Held only so that unbind can remove the listeners set in the constructor.
   */
  private View llType1View;
  private View llType2View;
  private View llType3View;
  private View llType4View;

  @UiThread
  public MyOrderTypeBar_ViewBinding(MyOrderTypeBar target) {
    // The widget itself is the search root, so its content layout must already be inflated when
    // this runs.
    this(target, target);
  }

  @UiThread
  public MyOrderTypeBar_ViewBinding(final MyOrderTypeBar target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.underline1 = Utils.findRequiredView(source, R.id.underline1, "field 'underline1'");
    target.underline2 = Utils.findRequiredView(source, R.id.underline2, "field 'underline2'");
    target.underline3 = Utils.findRequiredView(source, R.id.underline3, "field 'underline3'");
    target.underline4 = Utils.findRequiredView(source, R.id.underline4, "field 'underline4'");
    // The tab views are not stored on the widget; the "method 'onClick'" text appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onClick'");
    llType1View = view;
    // doClick receives the view that was clicked, and the widget's onClick compares that view
    // against llRoot's children to pick the type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onClick'");
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onClick'");
    llType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onClick'");
    llType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderTypeBar target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of running the
    // listener removal twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.underline1 = null;
    target.underline2 = null;
    target.underline3 = null;
    target.underline4 = null;

    // Each listener is removed before its reference is dropped, so the tab views stop calling into
    // the widget after unbind.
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

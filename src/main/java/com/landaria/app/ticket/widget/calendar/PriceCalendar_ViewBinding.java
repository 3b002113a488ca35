/*
 * Binds the week-title RecyclerView and the WrapContentViewPager of a PriceCalendar from its
 * layout, and unbind sets these fields back to null. Each view is looked up as required and
 * checked against its expected class during binding.
 */
package com.landaria.app.ticket.widget.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.widget.WrapContentViewPager;

public class PriceCalendar_ViewBinding implements Unbinder {
  private PriceCalendar target;

  @UiThread
  public PriceCalendar_ViewBinding(PriceCalendar target) {
    this(target, target);
  }

  @UiThread
  public PriceCalendar_ViewBinding(PriceCalendar target, View source) {
    this.target = target;

    target.rvWeekTitle = Utils.findRequiredViewAsType(source, R.id.rv_week_title, "field 'rvWeekTitle'", RecyclerView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", WrapContentViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceCalendar target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWeekTitle = null;
    target.vp = null;
  }
}

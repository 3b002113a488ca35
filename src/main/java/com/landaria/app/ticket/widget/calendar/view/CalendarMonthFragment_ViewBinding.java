/*
 * Binds rvCalendar on CalendarMonthFragment to the view with id rv_calendar through ButterKnife,
 * failing if it is missing or of the wrong type. unbind clears both the field and the target, and
 * a second call throws IllegalStateException.
 */
package com.landaria.app.ticket.widget.calendar.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class CalendarMonthFragment_ViewBinding implements Unbinder {
  private CalendarMonthFragment target;

  @UiThread
  public CalendarMonthFragment_ViewBinding(CalendarMonthFragment target, View source) {
    this.target = target;

    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCalendar = null;
  }
}

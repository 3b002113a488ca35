/*
 * Binds TicketDateActivity's scroll view, price calendar, month price bar, amount editor and two
 * text views by id, and routes clicks on the order-now view to orderNow. The clicked view is kept
 * in a field so unbind can detach its listener as well as null the activity's fields. unbind runs
 * once, since it clears the target first and throws on a second call.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;
import com.landaria.app.ticket.widget.EditAmountView;
import com.landaria.app.ticket.widget.calendar.PriceCalendar;
import com.landaria.app.ticket.widget.month.MonthPriceBar;

public class TicketDateActivity_ViewBinding implements Unbinder {
  private TicketDateActivity target;
  /**
   * Held only so unbind can remove the click listener, since the activity has no field for this
   * view.
   */
  private View view_tv_oder_now;

  @UiThread
  public TicketDateActivity_ViewBinding(TicketDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDateActivity_ViewBinding(final TicketDateActivity target, View source) {
    this.target = target;
    View view;
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.priceCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'priceCalendar'", PriceCalendar.class);
    target.monthPriceBar = Utils.findRequiredViewAsType(source, R.id.mpb, "field 'monthPriceBar'", MonthPriceBar.class);
    target.eav = Utils.findRequiredViewAsType(source, R.id.eav, "field 'eav'", EditAmountView.class);
    target.tvMaxBookCount = Utils.findRequiredViewAsType(source, R.id.tv_max_book_count, "field 'tvMaxBookCount'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    // Found without a type check because only setOnClickListener is needed; the message names the
    // method it serves.
    view = Utils.findRequiredView(source, R.id.tv_oder_now, "method 'orderNow'");
    view_tv_oder_now = view;
    // Ignores repeated clicks until the main thread has handled the first, so a fast double tap
    // calls orderNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv = null;
    target.priceCalendar = null;
    target.monthPriceBar = null;
    target.eav = null;
    target.tvMaxBookCount = null;
    target.tvSumPrice = null;
    view_tv_oder_now.setOnClickListener(null);
    view_tv_oder_now = null;
  }
}

/*
 * Binds the rv field of MonthPriceBar to the rv_month view through ButterKnife; the one-argument
 * constructor searches the bar itself. unbind clears the field and the target, and a second call
 * throws IllegalStateException.
 */
package com.landaria.app.ticket.widget.month;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class MonthPriceBar_ViewBinding implements Unbinder {
  private MonthPriceBar target;

  @UiThread
  public MonthPriceBar_ViewBinding(MonthPriceBar target) {
    this(target, target);
  }

  @UiThread
  public MonthPriceBar_ViewBinding(MonthPriceBar target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthPriceBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

/*
 * Sends clicks on the close icon to the dialog's onClick through a debouncing listener, and
 * removes that listener again in unbind, which may run only once.
 */
package com.landaria.app.hotel.view.dialog;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

/**
 * Binds the views and clicks this class annotates with ButterKnife.
 */
public class HotelFillInOrderVisitorReminderDialog_ViewBinding implements Unbinder {
  private HotelFillInOrderVisitorReminderDialog target;

  /**
   * Kept only so unbind can detach the listener; the dialog has no field for this view.
   */
  private View viewIvClose;

  @UiThread
  public HotelFillInOrderVisitorReminderDialog_ViewBinding(final HotelFillInOrderVisitorReminderDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelFillInOrderVisitorReminderDialog target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}

/*
 * Ties the date picker screen's confirm button to the activity, and unbind detaches it again after
 * one call; a second unbind throws.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * Only hooks btn_select_date to confirm(). That handler takes no view, so the clicked view is
 * discarded.
 */
public final class HotelSelectDateActivity_ViewBinding implements Unbinder {
  private HotelSelectDateActivity target;

  /**
   * Despite its name this holds the btn_select_date view, kept only so unbind can remove its
   * listener.
   */
  private View tvConfirm;

  @UiThread
  public HotelSelectDateActivity_ViewBinding(HotelSelectDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSelectDateActivity_ViewBinding(final HotelSelectDateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout has no btn_select_date, so
    // binding fails at construction without it.
    view = Utils.findRequiredView(source, R.id.btn_select_date, "method 'confirm'");
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    HotelSelectDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}

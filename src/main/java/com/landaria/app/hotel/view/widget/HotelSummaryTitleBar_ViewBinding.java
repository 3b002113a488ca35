/*
 * Routes debounced clicks on the ivBack view of a HotelSummaryTitleBar to its onClick, and
 * detaches that listener on unbind. The target gets no bound fields.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelSummaryTitleBar_ViewBinding implements Unbinder {
  private HotelSummaryTitleBar target;

  /**
   * Kept only so that unbind can remove the listener.
   */
  private View clickView;

  @UiThread
  public HotelSummaryTitleBar_ViewBinding(HotelSummaryTitleBar target) {
    this(target, target);
  }

  @UiThread
  public HotelSummaryTitleBar_ViewBinding(HotelSummaryTitleBar target, View source) {
    this.target = target;

    View view;
    // A missing ivBack id fails at bind time.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    clickView = view;
    // The debouncing listener drops rapid repeat clicks before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelSummaryTitleBar target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}

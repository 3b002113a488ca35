/*
 * Connects taps on the ll_show_hotel_summary view to HotelDetailFacilityView.onClick through a
 * debouncing listener. No field of the target is set, so unbind only removes that listener.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelDetailFacilityView_ViewBinding implements Unbinder {
  private HotelDetailFacilityView target;

  private View llShowHotelSummaryView;

  @UiThread
  public HotelDetailFacilityView_ViewBinding(HotelDetailFacilityView target) {
    this(target, target);
  }

  @UiThread
  public HotelDetailFacilityView_ViewBinding(HotelDetailFacilityView target, View source) {
    this.target = target;

    // The view is required even though no field keeps it; a layout without ll_show_hotel_summary
    // throws here.
    View view = Utils.findRequiredView(source, R.id.ll_show_hotel_summary, "method 'onClick'");
    llShowHotelSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings there are no target fields to clear, so the field is checked and
    // cleared directly without a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llShowHotelSummaryView.setOnClickListener(null);
    llShowHotelSummaryView = null;
  }
}

/*
 * Binds a header view to its own children: three text fields, plus clicks on three views that all
 * go to the view's onClick. The one-argument constructor uses the view itself as the lookup root.
 * unbind clears the fields and listeners, and throws if called twice.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

/**
 * Binds the views and clicks this class annotates with ButterKnife.
 */
public class HotelDetailHeaderInfoView_ViewBinding implements Unbinder {
  private HotelDetailHeaderInfoView target;

  /**
   * The address row, call icon and name row are kept only so unbind can detach their listeners.
   */
  private View viewLlHotelAddress;
  private View viewIcCallHotel;
  private View viewLlHotelName;

  @UiThread
  public HotelDetailHeaderInfoView_ViewBinding(HotelDetailHeaderInfoView target) {
    // A custom view searches its own children, so target and source are the same object here.
    this(target, target);
  }

  @UiThread
  public HotelDetailHeaderInfoView_ViewBinding(final HotelDetailHeaderInfoView target, View source) {
    this.target = target;

    View view;
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_info, "field 'tvDetailInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hotel_address, "method 'onClick'");
    viewLlHotelAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three listeners share onClick, which gets the clicked view and must tell the address
        // row, call icon and name row apart by their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_call_hotel, "method 'onClick'");
    viewIcCallHotel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotel_name, "method 'onClick'");
    viewLlHotelName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailHeaderInfoView target = this.target;
    // Throws IllegalStateException when the bindings were already cleared, so the clean-up runs at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotelName = null;
    target.tvDetailInfo = null;
    target.tvAddress = null;
    // Removing the listener drops its captured reference to the header view before the field
    // itself is nulled.
    viewLlHotelAddress.setOnClickListener(null);
    viewLlHotelAddress = null;
    viewIcCallHotel.setOnClickListener(null);
    viewIcCallHotel = null;
    viewLlHotelName.setOnClickListener(null);
    viewLlHotelName = null;
  }
}

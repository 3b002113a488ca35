/*
 * Binds a charge-detail dialog's text views through ButterKnife and routes both the close icon and
 * the confirm text to the dialog's onConfirm. Each lookup is required, so a missing id or a wrong
 * widget type makes the constructor throw IllegalStateException. The clickable views are kept only
 * so unbind can detach their listeners, and unbind nulls every bound field and works only once.
 */
package com.landaria.app.hotel.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelFillInOrderChargeDetailDialog_ViewBinding implements Unbinder {
  private HotelFillInOrderChargeDetailDialog target;

  private View closeView;

  private View confirmView;

  @UiThread
  public HotelFillInOrderChargeDetailDialog_ViewBinding(
      final HotelFillInOrderChargeDetailDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInOutDate = Utils.findRequiredViewAsType(source, R.id.tv_check_in_check_out_date, "field 'tvInOutDate'", TextView.class);
    target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    target.tvHotelInfo = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info1, "field 'tvHotelInfo'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    View view;
    // The close icon also calls onConfirm, so dismissing and confirming run the same dialog
    // method; the quoted text only labels the not-found error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onConfirm'");
    closeView = view;
    // The debouncing listener ignores repeat clicks until the main looper re-enables them, so a
    // double tap runs onConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    HotelFillInOrderChargeDetailDialog target = this.target;
    // Nulling target first makes a second unbind fail here instead of dereferencing listener views
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInOutDate = null;
    target.tvPriceDetail = null;
    target.tvHotelInfo = null;
    target.tvSumPrice = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

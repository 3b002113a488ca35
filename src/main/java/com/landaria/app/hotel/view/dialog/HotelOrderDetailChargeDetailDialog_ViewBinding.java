/*
 * Binds the order-detail charge dialog's four text views through ButterKnife and sends close-icon
 * clicks to onConfirm. A missing or mistyped id makes construction throw IllegalStateException.
 * unbind must be called only once, and after it the dialog's bound fields are null.
 */
package com.landaria.app.hotel.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelOrderDetailChargeDetailDialog_ViewBinding implements Unbinder {
  private HotelOrderDetailChargeDetailDialog target;

  private View closeView;

  @UiThread
  public HotelOrderDetailChargeDetailDialog_ViewBinding(
      final HotelOrderDetailChargeDetailDialog target, View source) {
    this.target = target;

    target.tvInOutDate = Utils.findRequiredViewAsType(source, R.id.tv_check_in_check_out_date, "field 'tvInOutDate'", TextView.class);
    target.tvHotelInfo = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info1, "field 'tvHotelInfo'", TextView.class);
    target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    View view;
    // The close icon is the only click target and it calls onConfirm, so dismissal is handled
    // there.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onConfirm'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    HotelOrderDetailChargeDetailDialog target = this.target;
    // A null target means unbind already ran; throwing here keeps closeView from being
    // dereferenced after it was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInOutDate = null;
    target.tvHotelInfo = null;
    target.tvPriceDetail = null;
    target.tvSumPrice = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}

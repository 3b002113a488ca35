/*
 * Fills the four text fields of HotelCommonPriceView: price, total-price hint, price suffix and
 * the currency label. Every view is required and must be a TextView, so a missing id stops binding
 * with an exception. unbind clears all four fields once.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelCommonPriceView_ViewBinding implements Unbinder {
  private HotelCommonPriceView target;

  @UiThread
  public HotelCommonPriceView_ViewBinding(HotelCommonPriceView target) {
    this(target, target);
  }

  @UiThread
  public HotelCommonPriceView_ViewBinding(HotelCommonPriceView target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_total_price_hint, "field 'tvTotalPriceHint'", TextView.class);
    target.tvPriceSuffix = Utils.findRequiredViewAsType(source, R.id.tv_price_suffix, "field 'tvPriceSuffix'", TextView.class);
    // The currency label uses id tv_key_rmb, which does not follow the naming of the other three
    // ids.
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_key_rmb, "field 'tvRmb'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelCommonPriceView target = this.target;
    // target is read into a local so the fields can still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTotalPriceHint = null;
    target.tvPriceSuffix = null;
    target.tvRmb = null;
  }
}

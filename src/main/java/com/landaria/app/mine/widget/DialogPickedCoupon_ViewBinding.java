/*
 * Connects the coupon dialog's fields to views found in source by id. Every lookup is optional, so
 * a layout that lacks some of these ids still binds and leaves those fields null. Code using the
 * fields has to check for null. No listeners are attached, so unbind only clears the fields and
 * the target reference.
 */
package com.landaria.app.mine.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class DialogPickedCoupon_ViewBinding implements Unbinder {
  private DialogPickedCoupon target;

  @UiThread
  public DialogPickedCoupon_ViewBinding(DialogPickedCoupon target, View source) {
    this.target = target;

    // A missing id yields null instead of throwing, unlike the required lookups used for the
    // check-in dialog.
    target.rlDiscount = Utils.findOptionalViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    target.rlCash = Utils.findOptionalViewAsType(source, R.id.rl_cash, "field 'rlCash'", RelativeLayout.class);
    // The title and store name must be GradientTextView instances in the layout for this cast to
    // succeed.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", GradientTextView.class);
    target.tvStoreName = Utils.findOptionalViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", GradientTextView.class);
    target.tvUse = Utils.findOptionalViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvCouponName = Utils.findOptionalViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponContent = Utils.findOptionalViewAsType(source, R.id.tv_coupon_content, "field 'tvCouponContent'", TextView.class);
    target.tvCouponDate = Utils.findOptionalViewAsType(source, R.id.tv_coupon_date, "field 'tvCouponDate'", TextView.class);
    target.tvDiscount = Utils.findOptionalViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogPickedCoupon target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDiscount = null;
    target.rlCash = null;
    target.tvTitle = null;
    target.tvStoreName = null;
    target.tvUse = null;
    target.tvPrice = null;
    target.tvDescription = null;
    target.tvCouponName = null;
    target.tvCouponContent = null;
    target.tvCouponDate = null;
    target.tvDiscount = null;
  }
}

/*
 * Binds the coupon center's exchange-record row so that clicks reach the activity's viewClick
 * through a debouncing listener, and unbind clears that listener and both references.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * 优惠券中心
 */
public final class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  private View viewExchangeRecord;

  @UiThread
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming "method 'viewClick'" if the layout has no
    // ll_exchange_record.
    view = Utils.findRequiredView(source, R.id.ll_exchange_record, "method 'viewClick'");
    viewExchangeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewExchangeRecord.setOnClickListener(null);
    viewExchangeRecord = null;
  }
}

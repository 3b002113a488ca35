/*
 * Binds the price filter fragment's scroll container, star and price lists, range seek bar and
 * live price text through ButterKnife, and sends clear-all and confirm clicks to viewClick. All
 * lookups are required: a missing id or wrong widget type makes construction throw
 * IllegalStateException. The button references are stored so unbind can remove their listeners.
 * unbind nulls all five view fields and must run only once.
 */
package com.landaria.app.hotel.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.landaria.app.R;

public final class PriceFilterFragment_ViewBinding implements Unbinder {
  private PriceFilterFragment target;

  private View clearAllView;

  private View filterConfirmView;

  @UiThread
  public PriceFilterFragment_ViewBinding(final PriceFilterFragment target, View source) {
    this.target = target;

    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rv_star, "field 'rvStar'", RecyclerView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    // rsb_seek_bar must hold a RangeSeekBar from com.jaygoo.widget, or the type check fails at
    // bind time.
    target.rangeBar = Utils.findRequiredViewAsType(source, R.id.rsb_seek_bar, "field 'rangeBar'", RangeSeekBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_runtime_price, "field 'tvPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "method 'viewClick'");
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'viewClick'");
    filterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PriceFilterFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv = null;
    target.rvStar = null;
    target.rvPrice = null;
    target.rangeBar = null;
    target.tvPrice = null;

    clearAllView.setOnClickListener(null);
    clearAllView = null;
    filterConfirmView.setOnClickListener(null);
    filterConfirmView = null;
  }
}

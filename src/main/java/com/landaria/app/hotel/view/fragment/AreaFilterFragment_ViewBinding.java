/*
 * Attaches an area filter fragment's two RecyclerViews and its clear-all and confirm buttons
 * through ButterKnife. Both buttons forward to the same viewClick with the clicked view, giving
 * the fragment one entry point for both actions. Binding requires all four ids in the fragment's
 * layout, and unbind releases the lists and listeners once.
 */
package com.landaria.app.hotel.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class AreaFilterFragment_ViewBinding implements Unbinder {
  private AreaFilterFragment target;

  private View clearAllView;

  private View filterConfirmView;

  @UiThread
  public AreaFilterFragment_ViewBinding(final AreaFilterFragment target, View source) {
    this.target = target;

    target.rvList1st = Utils.findRequiredViewAsType(source, R.id.rv_1st, "field 'rvList1st'", RecyclerView.class);
    target.rvList2nd = Utils.findRequiredViewAsType(source, R.id.rv_2nd, "field 'rvList2nd'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "method 'viewClick'");
    clearAllView = view;
    // Debouncing drops a repeat click until the main looper re-enables clicks, so a double tap on
    // clear-all triggers viewClick once.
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
    AreaFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList1st = null;
    target.rvList2nd = null;

    // Removing the listeners drops the fragment reference captured by each button's listener.
    clearAllView.setOnClickListener(null);
    clearAllView = null;
    filterConfirmView.setOnClickListener(null);
    filterConfirmView = null;
  }
}

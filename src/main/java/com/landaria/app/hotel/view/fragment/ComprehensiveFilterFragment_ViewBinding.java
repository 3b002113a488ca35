/*
 * Connects the comprehensive filter fragment's first- and second-level RecyclerViews and its
 * clear-all and confirm buttons using ButterKnife. Each button's click reaches viewClick with the
 * view that was tapped, so one method serves both buttons. The constructor runs on the UI thread
 * after the layout exists, and unbind undoes it and throws IllegalStateException if repeated.
 */
package com.landaria.app.hotel.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class ComprehensiveFilterFragment_ViewBinding implements Unbinder {
  private ComprehensiveFilterFragment target;

  private View clearAllView;

  private View filterConfirmView;

  @UiThread
  public ComprehensiveFilterFragment_ViewBinding(final ComprehensiveFilterFragment target,
      View source) {
    this.target = target;

    target.rvList1st = Utils.findRequiredViewAsType(source, R.id.rv_1st, "field 'rvList1st'", RecyclerView.class);
    target.rvList2nd = Utils.findRequiredViewAsType(source, R.id.rv_2nd, "field 'rvList2nd'", RecyclerView.class);
    View view;
    // The quoted text appears only in the exception raised when tv_clear_all is absent from the
    // layout.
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
    ComprehensiveFilterFragment target = this.target;
    // This guard makes a repeated unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList1st = null;
    target.rvList2nd = null;

    clearAllView.setOnClickListener(null);
    clearAllView = null;
    filterConfirmView.setOnClickListener(null);
    filterConfirmView = null;
  }
}

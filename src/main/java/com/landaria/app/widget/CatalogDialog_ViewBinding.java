/*
 * Wires a CatalogDialog to its views. The constructor finds the required constraintLayout and the
 * optional rv_list, stores them in the target's fields, and sends clicks on the constraint layout
 * to target.viewClick through a debouncing listener. Unbind clears those fields and the listener.
 */
package com.landaria.app.widget;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class CatalogDialog_ViewBinding implements Unbinder {
  private CatalogDialog target;

  /**
   * Kept here so unbind can remove the listener after the target's field has been cleared.
   */
  private View constraintLayoutView;

  @UiThread
  public CatalogDialog_ViewBinding(CatalogDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, and the description string appears in that error.
    view = Utils.findRequiredView(source, R.id.constraintLayout, "method 'viewClick'");
    target.constraintLayout = Utils.castView(view, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    constraintLayoutView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Null when rv_list is absent, so the target must check it before use.
    target.rvList = Utils.findOptionalViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CatalogDialog target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.rvList = null;

    constraintLayoutView.setOnClickListener(null);
    constraintLayoutView = null;
  }
}

/*
 * Binds the sort-way filter fragment's single RecyclerView through ButterKnife; with no click
 * handlers, unbind only checks it has not already run and nulls rvList.
 */
package com.landaria.app.hotel.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class SortWayFilterFragment_ViewBinding implements Unbinder {
  private SortWayFilterFragment target;

  @UiThread
  public SortWayFilterFragment_ViewBinding(SortWayFilterFragment target, View source) {
    this.target = target;

    // A layout without rv_list, or with a non-RecyclerView there, makes this throw
    // IllegalStateException.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SortWayFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}

/*
 * Finds the list by id in the given source view, stores it in the fragment's recyclerView field,
 * and clears it in unbind.
 */
package com.landaria.app.mine.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

/**
 * Binds the list of collected strategies.
 */
public class StrategyFragment_ViewBinding implements Unbinder {
  private StrategyFragment target;

  @UiThread
  public StrategyFragment_ViewBinding(StrategyFragment target, View source) {
    this.target = target;

    // source must already contain xr_recyclerview, or construction throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xr_recyclerview, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyFragment target = this.target;
    // Only one unbind is allowed: the first nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Finds the views listed in IDS and gives each one a debouncing click listener that passes the
 * clicked view to the activity's viewClick. The activity tells the views apart by the view it is
 * passed. unbind removes each listener and drops the view references.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * Wires the back and search views of ThemeStrategyActivity to its viewClick method.
 */
public final class ThemeStrategyActivity_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.rl_back, R.id.tv_search};

  private ThemeStrategyActivity target;

  /**
   * views[i] holds the view found for IDS[i], and unbind uses the same index to clear each
   * listener.
   */
  private final View[] views = new View[IDS.length];

  @UiThread
  public ThemeStrategyActivity_ViewBinding(ThemeStrategyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeStrategyActivity_ViewBinding(final ThemeStrategyActivity target, View source) {
    this.target = target;
    for (int i = 0; i < IDS.length; i++) {
      views[i] = Utils.findRequiredView(source, IDS[i], "method 'viewClick'");
      // The debouncing base class drops taps that come in quick succession, so a burst of taps
      // reaches viewClick once.
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < IDS.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}

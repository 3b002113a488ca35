/*
 * Routes clicks on one view inside a PoiRelatedFootPrintLayout to its viewClick method, and
 * detaches them again on unbind. The view is found by resource id under source and must be
 * present. Only one target and one clicked view are held.
 */
package com.landaria.app.destination.poi.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PoiRelatedFootPrintLayout_ViewBinding implements Unbinder {
  private PoiRelatedFootPrintLayout target;

  private View clickView;

  @UiThread
  public PoiRelatedFootPrintLayout_ViewBinding(PoiRelatedFootPrintLayout target) {
    // Searches the target itself for the clickable view.
    this(target, target);
  }

  @UiThread
  public PoiRelatedFootPrintLayout_ViewBinding(final PoiRelatedFootPrintLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131363029, "method 'viewClick'");
    clickView = view;
    // The debouncing listener drops rapid repeat taps before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind can succeed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the view from keeping the anonymous listener, and so the target,
    // reachable.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}

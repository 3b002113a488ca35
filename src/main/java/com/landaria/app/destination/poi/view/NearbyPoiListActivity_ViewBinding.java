/*
 * Hooks four views of NearbyPoiListActivity to its single viewClick method through debouncing
 * listeners: iv_title_bar_back, ll_nearby, ll_attraction and ll_filter_list. Each view is kept for
 * unbind. Every id must exist under the root, or construction throws, so the binding is created
 * after the layout is in place.
 */
package com.landaria.app.destination.poi.view;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

public class NearbyPoiListActivity_ViewBinding implements Unbinder {
  private NearbyPoiListActivity target;

  private View viewIvTitleBarBack;
  private View viewLlNearby;
  private View viewLlAttraction;
  private View viewLlFilterList;

  @UiThread
  public NearbyPoiListActivity_ViewBinding(NearbyPoiListActivity target) {
    // The single-argument form roots the lookups at the decor view of target's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyPoiListActivity_ViewBinding(final NearbyPoiListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'viewClick'");
    viewIvTitleBarBack = view;
    // With debouncing, a second tap that arrives before the first has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearby, "method 'viewClick'");
    viewLlNearby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attraction, "method 'viewClick'");
    viewLlAttraction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_list, "method 'viewClick'");
    viewLlFilterList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyPoiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reach the activity.
    viewIvTitleBarBack.setOnClickListener(null);
    viewIvTitleBarBack = null;
    viewLlNearby.setOnClickListener(null);
    viewLlNearby = null;
    viewLlAttraction.setOnClickListener(null);
    viewLlAttraction = null;
    viewLlFilterList.setOnClickListener(null);
    viewLlFilterList = null;
  }
}

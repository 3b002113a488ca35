/*
 * Links four views of PoiListActivity (img_back, search, ll_to_map and ll_filter_list) to its one
 * viewClick method with debouncing listeners. The constructor finds them under the given root, and
 * unbind detaches them in the same order. Construct it after the content view is set, since each
 * id is required.
 */
package com.landaria.app.destination.poi.view;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

public class PoiListActivity_ViewBinding implements Unbinder {
  private PoiListActivity target;

  private View viewImgBack;
  private View viewSearch;
  private View viewLlToMap;
  private View viewLlFilterList;

  @UiThread
  public PoiListActivity_ViewBinding(PoiListActivity target) {
    // Defaults the root to target's decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiListActivity_ViewBinding(final PoiListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws at once if its id is missing, so a layout change that
    // removes one of these ids fails when the binding is created.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'viewClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_map, "method 'viewClick'");
    viewLlToMap = view;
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
    PoiListActivity target = this.target;
    // Unbinding twice is an error, and the null target marks a binding that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLlToMap.setOnClickListener(null);
    viewLlToMap = null;
    viewLlFilterList.setOnClickListener(null);
    viewLlFilterList = null;
  }
}

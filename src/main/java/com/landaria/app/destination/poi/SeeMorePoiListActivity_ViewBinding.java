/*
 * Binds SeeMorePoiListActivity's six view fields from its layout and routes clicks on the back,
 * search and map views to viewClick. unbind clears the fields and detaches those three listeners.
 * The binder must be created after the activity's content view is set, and unbind may run only
 * once.
 */
package com.landaria.app.destination.poi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class SeeMorePoiListActivity_ViewBinding implements Unbinder {
  private SeeMorePoiListActivity target;

  /**
   * Kept so unbind can still detach listeners after the activity's own fields have been nulled.
   */
  private View viewBtBack;

  private View viewSearch;

  private View viewImMap;

  @UiThread
  public SeeMorePoiListActivity_ViewBinding(SeeMorePoiListActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeMorePoiListActivity_ViewBinding(final SeeMorePoiListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception quoting its description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'viewClick'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    viewBtBack = view;
    // Debounced, so a rapid double tap on back calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'viewClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_map, "field 'imMap' and method 'viewClick'");
    target.imMap = Utils.castView(view, R.id.im_map, "field 'imMap'", ImageView.class);
    viewImMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The field name rvList differs from its layout id R.id.xrv.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeMorePoiListActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.llBack = null;
    target.search = null;
    target.imMap = null;
    target.rlTitle = null;
    target.rvList = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewBtBack.setOnClickListener(null);
    viewBtBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewImMap.setOnClickListener(null);
    viewImMap = null;
  }
}

/*
 * Binds seven views of MapViewActivity into its fields: the match mask and radar layouts, a
 * RadarView, the Baidu MapView, an XTabLayout and two RecyclerViews. Taps on nine more views go to
 * its onClickView. Each clickable view is also kept in a private field, because unbind needs it to
 * remove the listener. The only constructor takes an explicit source view, so the caller picks the
 * root to search. unbind nulls the target's fields, then detaches every listener, and may run only
 * once.
 */
package com.landaria.app.map.view;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.landaria.app.widget.RadarView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.androidkun.xtablayout.XTabLayout;
import com.landaria.app.R;

public final class MapViewActivity_ViewBinding implements Unbinder {
  private MapViewActivity target;

  /**
   * Each view_ field holds a clickable view only until unbind, which needs it to detach the
   * listener.
   */
  private View view_im_back;

  private View view_rl_add;

  private View view_rl_explore;

  private View view_rl_del;

  private View view_rl_here;

  private View view_tv_search;

  private View view_rl_about;

  private View view_rl_rainbow;

  private View view_rl_travel;

  @UiThread
  public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
    this.target = target;
    View view;
    target.rlMatchMask = Utils.findRequiredViewAsType(source, R.id.rl_match_mask, "field 'rlMatchMask'", RelativeLayout.class);
    target.rlRadar = Utils.findRequiredViewAsType(source, R.id.rl_radar, "field 'rlRadar'", RelativeLayout.class);
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'radarView'", RadarView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The field rvHotel comes from id rv_list_Hotel, and ids are case-sensitive, so the capital H
    // must match the layout.
    target.rvHotel = Utils.findRequiredViewAsType(source, R.id.rv_list_Hotel, "field 'rvHotel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onClickView'");
    view_im_back = view;
    // All nine listeners call the same onClickView with the tapped view, so the activity tells
    // them apart by id; the debouncing base drops a second tap that comes before the next
    // main-thread loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onClickView'");
    view_rl_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_explore, "method 'onClickView'");
    view_rl_explore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_del, "method 'onClickView'");
    view_rl_del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_here, "method 'onClickView'");
    view_rl_here = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tv_search is only a click target; it gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickView'");
    view_tv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClickView'");
    view_rl_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rainbow, "method 'onClickView'");
    view_rl_rainbow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_travel, "method 'onClickView'");
    view_rl_travel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw instead of dereferencing views that
    // were already cleared.
    this.target = null;
    target.rlMatchMask = null;
    target.rlRadar = null;
    target.radarView = null;
    // Only the reference is dropped; nothing here stops or destroys the MapView.
    target.mMapView = null;
    target.tabLayout = null;
    target.rvList = null;
    target.rvHotel = null;
    // Removing each listener drops the anonymous class that holds the activity.
    view_im_back.setOnClickListener(null);
    view_im_back = null;
    view_rl_add.setOnClickListener(null);
    view_rl_add = null;
    view_rl_explore.setOnClickListener(null);
    view_rl_explore = null;
    view_rl_del.setOnClickListener(null);
    view_rl_del = null;
    view_rl_here.setOnClickListener(null);
    view_rl_here = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
    view_rl_about.setOnClickListener(null);
    view_rl_about = null;
    view_rl_rainbow.setOnClickListener(null);
    view_rl_rainbow = null;
    view_rl_travel.setOnClickListener(null);
    view_rl_travel = null;
  }
}

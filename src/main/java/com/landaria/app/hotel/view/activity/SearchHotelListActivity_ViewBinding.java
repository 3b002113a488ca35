/*
 * Attaches a debounced back-button listener on the search hotel list screen when constructed and
 * removes it on unbind, which may be called only once.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * Binds only iv_back, kept in viewClickTarget, to viewClick, which receives the tapped view.
 */
public final class SearchHotelListActivity_ViewBinding implements Unbinder {
  private SearchHotelListActivity target;

  private View viewClickTarget;

  @UiThread
  public SearchHotelListActivity_ViewBinding(SearchHotelListActivity target) {
    // The one-argument form searches from the window's decor view, so the activity layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHotelListActivity_ViewBinding(final SearchHotelListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHotelListActivity target = this.target;
    // target doubles as the bound flag: it is nulled here, so any later unbind throws instead of
    // reaching the already cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewClickTarget.setOnClickListener(null);
    viewClickTarget = null;
  }
}

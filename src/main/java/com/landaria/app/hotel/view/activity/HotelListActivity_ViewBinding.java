/*
 * Binds HotelListActivity to its layout: two views, ll_location and tv_search_text, both send
 * debounced clicks to the activity's viewClick, which receives the clicked view to tell them
 * apart. Unbind removes both listeners, clears the references, and throws if called a second time.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelListActivity_ViewBinding implements Unbinder {
  private HotelListActivity target;

  private View llLocation;

  private View tvSearchText;

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListActivity_ViewBinding(final HotelListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, before tv_search_text is looked up, so the second listener is then
    // never set.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'viewClick'");
    llLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_text, "method 'viewClick'");
    tvSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes any later unbind fail fast on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llLocation.setOnClickListener(null);
    llLocation = null;
    tvSearchText.setOnClickListener(null);
    tvSearchText = null;
  }
}

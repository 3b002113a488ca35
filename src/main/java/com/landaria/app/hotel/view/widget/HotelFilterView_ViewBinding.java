/*
 * Binds HotelFilterView's fake container and tab layout; taps on the container go to viewClick
 * with the tapped view through a debouncing listener. The container is kept in a private copy so
 * unbind can remove its listener after the target's two fields are cleared.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.destination.poi.widget.EasyTabLayout;

public final class HotelFilterView_ViewBinding implements Unbinder {
  private HotelFilterView target;

  /**
   * A copy of the container view, used only by unbind to detach the listener.
   */
  private View flFakeContainerView;

  @UiThread
  public HotelFilterView_ViewBinding(HotelFilterView target) {
    this(target, target);
  }

  @UiThread
  public HotelFilterView_ViewBinding(HotelFilterView target, View source) {
    this.target = target;

    // The container is found as a plain View for the listener and cast to FrameLayout for the
    // target field; a different layout class throws here.
    View view = Utils.findRequiredView(source, R.id.fl_fake_container, "field 'flFakeContainer' and method 'viewClick'");
    target.flFakeContainer = Utils.castView(view, R.id.fl_fake_container, "field 'flFakeContainer'", FrameLayout.class);
    flFakeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The tab layout is required and must be an EasyTabLayout; it has no listener here.
    target.easyTabLayout = Utils.findRequiredViewAsType(source, R.id.easyTabLayout, "field 'easyTabLayout'", EasyTabLayout.class);
  }

  @Override
  public void unbind() {
    HotelFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFakeContainer = null;
    target.easyTabLayout = null;

    // Removing the listener stops taps on the container from reaching a HotelFilterView that has
    // been unbound.
    flFakeContainerView.setOnClickListener(null);
    flFakeContainerView = null;
  }
}

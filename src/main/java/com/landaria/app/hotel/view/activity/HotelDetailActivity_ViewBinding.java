/*
 * Binds HotelDetailActivity to its layout: the view_picture_list view is found, and each debounced
 * click calls jumpToPictureList, which takes no view argument. Unbind removes the listener.
 * Construction throws if the id is not in the window, and unbind throws if called twice.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelDetailActivity_ViewBinding implements Unbinder {
  private HotelDetailActivity target;

  private View viewPictureList;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_picture_list, "method 'jumpToPictureList'");
    viewPictureList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter, not the field, so clicks still reach the activity
        // until unbind removes this listener.
        target.jumpToPictureList();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewPictureList.setOnClickListener(null);
    viewPictureList = null;
  }
}

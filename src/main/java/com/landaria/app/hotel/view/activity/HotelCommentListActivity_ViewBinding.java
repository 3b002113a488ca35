/*
 * Binds HotelCommentListActivity to its layout: the ll_see_room view is found, and its debounced
 * clicks go to the activity's viewClick along with the clicked view. Unbind removes that listener,
 * and a second unbind throws IllegalStateException because target is already null.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelCommentListActivity_ViewBinding implements Unbinder {
  private HotelCommentListActivity target;

  private View llSeeRoom;

  @UiThread
  public HotelCommentListActivity_ViewBinding(HotelCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelCommentListActivity_ViewBinding(final HotelCommentListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_see_room, "method 'viewClick'");
    llSeeRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous listener's hold on the activity it captured.
    llSeeRoom.setOnClickListener(null);
    llSeeRoom = null;
  }
}

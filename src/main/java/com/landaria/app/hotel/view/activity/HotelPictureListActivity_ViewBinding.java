/*
 * Binds one click target on the hotel picture list screen, rl_edit_comment, to the activity's
 * viewClick, passing the tapped view, and unbind detaches it. No activity fields are assigned, so
 * unbind only removes the listener and forgets the view.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelPictureListActivity_ViewBinding implements Unbinder {
  private HotelPictureListActivity target;

  private View rlEditComment;

  @UiThread
  public HotelPictureListActivity_ViewBinding(HotelPictureListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelPictureListActivity_ViewBinding(final HotelPictureListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_edit_comment, "method 'viewClick'");
    rlEditComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelPictureListActivity target = this.target;
    // Guards against a repeated unbind; target is nulled before cleanup so the guard holds on the
    // next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlEditComment.setOnClickListener(null);
    rlEditComment = null;
  }
}

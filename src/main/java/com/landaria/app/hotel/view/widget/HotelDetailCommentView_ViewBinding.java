/*
 * Binds HotelDetailCommentView's comment list and its show-more row, and sends taps on that row to
 * onShowMoreClick through a debouncing listener. The row view is also kept privately so unbind can
 * detach the listener after the target's fields are cleared.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelDetailCommentView_ViewBinding implements Unbinder {
  private HotelDetailCommentView target;

  /**
   * A copy of the show-more row used only by unbind to remove its listener.
   */
  private View rlShowMoreCommentView;

  @UiThread
  public HotelDetailCommentView_ViewBinding(HotelDetailCommentView target) {
    this(target, target);
  }

  @UiThread
  public HotelDetailCommentView_ViewBinding(HotelDetailCommentView target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    // Both lookups are required; a layout without rv_comment or rl_show_more_comment fails here.
    View view = Utils.findRequiredView(source, R.id.rl_show_more_comment, "field 'rlShowMoreComment' and method 'onShowMoreClick'");
    target.rlShowMoreComment = Utils.castView(view, R.id.rl_show_more_comment, "field 'rlShowMoreComment'", RelativeLayout.class);
    rlShowMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onShowMoreClick takes no argument, so the tapped view is not passed on.
        target.onShowMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.rlShowMoreComment = null;

    // Without this the row would keep calling onShowMoreClick on a view that was already unbound.
    rlShowMoreCommentView.setOnClickListener(null);
    rlShowMoreCommentView = null;
  }
}

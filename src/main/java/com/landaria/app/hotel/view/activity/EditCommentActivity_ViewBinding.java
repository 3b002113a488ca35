/*
 * Binds EditCommentActivity to its layout with ButterKnife: construction finds the
 * rl_post_a_review view, keeps it, and sends its debounced clicks to the activity's viewClick.
 * Unbind removes that listener and drops both references. Unbind may run only once per instance.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class EditCommentActivity_ViewBinding implements Unbinder {
  private EditCommentActivity target;

  private View rlPostAReview;

  /**
   * Roots the lookup at the window's decor view, so the activity's content view must already be
   * set or the required lookup throws.
   */
  @UiThread
  public EditCommentActivity_ViewBinding(EditCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCommentActivity_ViewBinding(final EditCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_post_a_review, "method 'viewClick'");
    rlPostAReview = view;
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

    rlPostAReview.setOnClickListener(null);
    rlPostAReview = null;
  }
}

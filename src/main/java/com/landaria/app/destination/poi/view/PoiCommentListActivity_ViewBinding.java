/*
 * Binds one view of PoiCommentListActivity, rl_to_comment, to viewClick through a debouncing click
 * listener; unbind removes that listener again.
 */
package com.landaria.app.destination.poi.view;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

public class PoiCommentListActivity_ViewBinding implements Unbinder {
  private PoiCommentListActivity target;

  private View viewRlToComment;

  @UiThread
  public PoiCommentListActivity_ViewBinding(PoiCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiCommentListActivity_ViewBinding(final PoiCommentListActivity target, View source) {
    this.target = target;

    View view;
    // Throws during construction if rl_to_comment is not under the given root.
    view = Utils.findRequiredView(source, R.id.rl_to_comment, "method 'viewClick'");
    viewRlToComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view, so a second unbind throws instead of acting twice.
    this.target = null;

    viewRlToComment.setOnClickListener(null);
    // After this, the view holds no reference back to the activity.
    viewRlToComment = null;
  }
}

/*
 * Attaches debouncing click listeners to three views of PoiSubmitCommentActivity: rl_cancel_back,
 * rl_post_a_review and rl_cancel_ok. All three forward the tapped view to viewClick, and unbind
 * clears the listeners and the target.
 */
package com.landaria.app.destination.poi.view;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landaria.app.R;

public class PoiSubmitCommentActivity_ViewBinding implements Unbinder {
  private PoiSubmitCommentActivity target;

  private View viewRlCancelBack;
  private View viewRlPostAReview;
  private View viewRlCancelOk;

  @UiThread
  public PoiSubmitCommentActivity_ViewBinding(PoiSubmitCommentActivity target) {
    // Roots the id lookups at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiSubmitCommentActivity_ViewBinding(final PoiSubmitCommentActivity target, View source) {
    this.target = target;

    View view;
    // If any of the three ids is absent, the constructor throws with a message naming viewClick,
    // before the later listeners are set.
    view = Utils.findRequiredView(source, R.id.rl_cancel_back, "method 'viewClick'");
    viewRlCancelBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_post_a_review, "method 'viewClick'");
    viewRlPostAReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing drops a second tap that arrives before the first has been handled, including
        // one on rl_post_a_review.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel_ok, "method 'viewClick'");
    viewRlCancelOk = view;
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
    PoiSubmitCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From this point, a second unbind throws.
    this.target = null;

    viewRlCancelBack.setOnClickListener(null);
    viewRlCancelBack = null;
    viewRlPostAReview.setOnClickListener(null);
    viewRlPostAReview = null;
    viewRlCancelOk.setOnClickListener(null);
    viewRlCancelOk = null;
  }
}

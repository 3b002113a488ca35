/*
 * Attaches a debouncing click listener to each of seven views: three top-bar icons and four
 * bottom-bar items. Every click goes to the activity's viewClick with the tapped view, and unbind
 * removes the listeners again.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * Wires the top bar and bottom bar views of TravelsDetailsActivity to its viewClick method.
 */
public final class TravelsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The order only fixes which slot of views holds each view. Adding an id here is enough to route
   * its clicks to viewClick, but the layout must contain that id or construction throws.
   */
  private static final int[] IDS = {R.id.iv_top_bar_left, R.id.iv_top_bar_middle, R.id.iv_top_bar_right,
      R.id.ll_comment, R.id.ll_directory, R.id.ll_like, R.id.ll_collect};

  private TravelsDetailsActivity target;

  private final View[] views = new View[IDS.length];

  @UiThread
  public TravelsDetailsActivity_ViewBinding(TravelsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelsDetailsActivity_ViewBinding(final TravelsDetailsActivity target, View source) {
    this.target = target;
    for (int i = 0; i < IDS.length; i++) {
      views[i] = Utils.findRequiredView(source, IDS[i], "method 'viewClick'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < IDS.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}

/*
 * Connects an AttractionsNearMeLayout to its views: the constructor finds the required
 * rl_more_list view under source and sends its clicks to target.viewClick, and unbind later
 * detaches that listener and drops both references.
 */
package com.landaria.app.homepage.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class AttractionsNearMeLayout_ViewBinding implements Unbinder {
  private AttractionsNearMeLayout target;

  private View view7f0a04ad;

  @UiThread
  public AttractionsNearMeLayout_ViewBinding(AttractionsNearMeLayout target) {
    // With no separate root given, rl_more_list is looked up inside the target itself.
    this(target, target);
  }

  @UiThread
  public AttractionsNearMeLayout_ViewBinding(final AttractionsNearMeLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when rl_more_list is absent, so the inflated layout must contain
    // that id.
    view = Utils.findRequiredView(source, R.id.rl_more_list, "method 'viewClick'");
    view7f0a04ad = view;
    // The debouncing listener ignores further clicks until its reset is posted, so a rapid double
    // tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttractionsNearMeLayout target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a04ad.setOnClickListener(null);
    view7f0a04ad = null;
  }
}

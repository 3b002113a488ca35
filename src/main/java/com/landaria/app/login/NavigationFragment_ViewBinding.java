/*
 * Binds NavigationFragment's image, start-button and skip-link views from a given root view, and
 * routes clicks on the latter two to doSkip. The two clickable views are also kept in fields of
 * this class so that unbind can remove their listeners after the fragment's fields are nulled. As
 * with the other bindings, a second unbind throws.
 */
package com.landaria.app.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class NavigationFragment_ViewBinding implements Unbinder {
  private NavigationFragment target;

  /**
   * Kept separately from target.tvEnjoyNow so the listener can still be removed after that field
   * is cleared.
   */
  private View viewEnjoyNow;

  private View viewSkip;

  @UiThread
  public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv, "field 'ivImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_enjoy_now, "field 'tvEnjoyNow' and method 'doSkip'");
    target.tvEnjoyNow = Utils.castView(view, R.id.tv_enjoy_now, "field 'tvEnjoyNow'", TextView.class);
    viewEnjoyNow = view;
    // DebouncingOnClickListener ignores repeat clicks that land in quick succession, so a fast
    // double tap does not call doSkip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSkip();
      }
    });
    // Both views route to the same doSkip, so the start button and the skip link behave the same.
    view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'doSkip'");
    target.llSkip = Utils.castView(view, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvEnjoyNow = null;
    target.llSkip = null;

    // Listeners are removed through the saved references because the target fields were already
    // nulled above.
    viewEnjoyNow.setOnClickListener(null);
    viewEnjoyNow = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}

/*
 * Binds FragmentTwo's root LinearLayout and one ImageView by id, and sends debounced clicks on ll1
 * to target.viewClick. ll1 is held only here so unbind can clear its listener. unbind nulls the
 * fragment's fields, detaches that listener, and throws IllegalStateException if it is called
 * twice.
 */
package com.landaria.app.homepage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class FragmentTwo_ViewBinding implements Unbinder {
  private FragmentTwo target;

  private View ll1View;

  @UiThread
  public FragmentTwo_ViewBinding(final FragmentTwo target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.im1 = Utils.findRequiredViewAsType(source, R.id.im1, "field 'im1'", ImageView.class);
    // ll1 has no field on the fragment; it only carries the click handler.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'viewClick'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.im1 = null;

    ll1View.setOnClickListener(null);
    ll1View = null;
  }
}

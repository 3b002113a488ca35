/*
 * Binds FragmentOne's views with ButterKnife. Six ImageViews and the root LinearLayout are looked
 * up by id and stored on the fragment. Six views, r1 to r6, get debounced click listeners that all
 * call target.viewClick with the clicked view. Only r5 and r6 are also stored as fragment fields,
 * and every clickable view is also kept here so unbind can detach its listener. unbind may run
 * once; a second call throws IllegalStateException.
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

public final class FragmentOne_ViewBinding implements Unbinder {
  private FragmentOne target;

  private View r5View;

  private View r6View;

  private View r1View;

  private View r2View;

  private View r3View;

  private View r4View;

  @UiThread
  public FragmentOne_ViewBinding(final FragmentOne target, View source) {
    this.target = target;

    View view;
    target.im1 = Utils.findRequiredViewAsType(source, R.id.im1, "field 'im1'", ImageView.class);
    target.im2 = Utils.findRequiredViewAsType(source, R.id.im2, "field 'im2'", ImageView.class);
    target.im3 = Utils.findRequiredViewAsType(source, R.id.im3, "field 'im3'", ImageView.class);
    target.im4 = Utils.findRequiredViewAsType(source, R.id.im4, "field 'im4'", ImageView.class);
    target.im5 = Utils.findRequiredViewAsType(source, R.id.im5, "field 'im5'", ImageView.class);
    target.im6 = Utils.findRequiredViewAsType(source, R.id.im6, "field 'im6'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // r5.
    view = Utils.findRequiredView(source, R.id.r5, "field 'r5' and method 'viewClick'");
    target.r5 = Utils.castView(view, R.id.r5, "field 'r5'", LinearLayout.class);
    r5View = view;
    // DebouncingOnClickListener suppresses closely repeated clicks before calling doClick, so a
    // double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r6, "field 'r6' and method 'viewClick'");
    target.r6 = Utils.castView(view, R.id.r6, "field 'r6'", LinearLayout.class);
    r6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // r1 to r4 are click targets only; the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.r1, "method 'viewClick'");
    r1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r2, "method 'viewClick'");
    r2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r3, "method 'viewClick'");
    r3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r4, "method 'viewClick'");
    r4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentOne target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeated call fails at the check above.
    this.target = null;

    target.im1 = null;
    target.im2 = null;
    target.im3 = null;
    target.im4 = null;
    target.im5 = null;
    target.im6 = null;
    target.llRoot = null;
    target.r5 = null;
    target.r6 = null;

    // Each anonymous listener holds the fragment through target, so removing it breaks that link
    // from the view back to the fragment.
    r5View.setOnClickListener(null);
    r5View = null;
    r6View.setOnClickListener(null);
    r6View = null;
    r1View.setOnClickListener(null);
    r1View = null;
    r2View.setOnClickListener(null);
    r2View = null;
    r3View.setOnClickListener(null);
    r3View = null;
    r4View.setOnClickListener(null);
    r4View = null;
  }
}

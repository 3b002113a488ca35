/*
 * Fills MineFootPrintActivity's five bound view fields by looking each ID up in a root view, and
 * nulls them again on unbind. Each lookup is a required one, so the activity's content view must
 * already contain every ID when a constructor runs.
 */
package com.landaria.app.user.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class MineFootPrintActivity_ViewBinding implements Unbinder {
  private MineFootPrintActivity target;

  @UiThread
  public MineFootPrintActivity_ViewBinding(MineFootPrintActivity target) {
    // Uses the window's decor view as the search root, so the views of the activity's content are
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFootPrintActivity_ViewBinding(MineFootPrintActivity target, View source) {
    this.target = target;

    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvToolbarCount = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_count, "field 'tvToolbarCount'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFootPrintActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpViewPager = null;
    target.rlBack = null;
    target.tvToolbarCount = null;
    target.rlEdit = null;
    target.statusBar = null;
  }
}

/*
 * Looks up six toolbar and pager views in the activity's decor view, stores them in the activity's
 * fields, and nulls them in unbind. No click listeners are set here.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.landaria.app.R;

/**
 * Binds the toolbar views and the pager of my travel notes.
 */
public class MineFootPrintActivity_ViewBinding implements Unbinder {
  private MineFootPrintActivity target;

  @UiThread
  public MineFootPrintActivity_ViewBinding(MineFootPrintActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFootPrintActivity_ViewBinding(MineFootPrintActivity target, View source) {
    this.target = target;

    target.tvToolbarCount = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_count, "field 'tvToolbarCount'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvToolbarConfirm = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_confirm, "field 'tvToolbarConfirm'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    // statusBar is requested as View.class, so any view with this id is accepted.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", View.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vpViewPager, "field 'vpViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFootPrintActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarCount = null;
    target.rlBack = null;
    target.tvToolbarConfirm = null;
    target.rlEdit = null;
    target.statusBar = null;
    target.vpViewPager = null;
  }
}

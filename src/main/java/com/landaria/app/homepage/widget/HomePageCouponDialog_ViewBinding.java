/*
 * Fills the rlRoot, tvTitle and tvContent fields of a HomePageCouponDialog from views found under
 * source; unbind sets them back to null.
 */
package com.landaria.app.homepage.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HomePageCouponDialog_ViewBinding implements Unbinder {
  private HomePageCouponDialog target;

  @UiThread
  public HomePageCouponDialog_ViewBinding(HomePageCouponDialog target, View source) {
    this.target = target;

    // An optional lookup leaves the field null instead of throwing when the id is absent, so the
    // dialog has to allow for missing views.
    target.rlRoot = Utils.findOptionalViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageCouponDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}

/*
 * Connects PopCenterCoupon's rvList field to the rv_list RecyclerView under a source view and
 * later releases it. The constructor does the lookup, which tolerates a missing id; unbind sets
 * the field to null and throws if it is called again.
 */
package com.landaria.app.homepage.widget;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class PopCenterCoupon_ViewBinding implements Unbinder {
  private PopCenterCoupon target;

  @UiThread
  public PopCenterCoupon_ViewBinding(PopCenterCoupon target, View source) {
    this.target = target;

    target.rvList = Utils.findOptionalViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopCenterCoupon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}

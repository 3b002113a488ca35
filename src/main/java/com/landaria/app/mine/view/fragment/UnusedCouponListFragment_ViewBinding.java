/*
 * Butter Knife binding for UnusedCouponListFragment: the constructor finds the list, refresh
 * layout and image views inside source and stores them in the fragment's fields, and unbind clears
 * those fields.
 */
package com.landaria.app.mine.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaria.app.R;

public final class UnusedCouponListFragment_ViewBinding implements Unbinder {
  private UnusedCouponListFragment target;

  @UiThread
  public UnusedCouponListFragment_ViewBinding(UnusedCouponListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnusedCouponListFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ivImage = null;
  }
}

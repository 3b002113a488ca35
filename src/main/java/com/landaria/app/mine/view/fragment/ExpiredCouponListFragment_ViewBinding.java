/*
 * Binds the views of an ExpiredCouponListFragment's layout to its fields. The constructor looks up
 * the recycler view, refresh layout and image view by id under the given root view and assigns
 * them to the fragment. unbind sets those fields back to null, and it may run only once for each
 * binding.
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

public final class ExpiredCouponListFragment_ViewBinding implements Unbinder {
  private ExpiredCouponListFragment target;

  @UiThread
  public ExpiredCouponListFragment_ViewBinding(ExpiredCouponListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // class. The quoted field name is used in that error message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpiredCouponListFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ivImage = null;
  }
}

/*
 * Connects ScenicSpotFragment's list, refresh layout and loading image fields to the views in its
 * layout by id, casting each one to its field's type and failing if any is absent. unbind sets the
 * three fields back to null and throws if it is called again after the bindings were cleared.
 */
package com.landaria.app.mine.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaria.app.R;

public class ScenicSpotFragment_ViewBinding implements Unbinder {
  private ScenicSpotFragment target;

  @UiThread
  public ScenicSpotFragment_ViewBinding(ScenicSpotFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicSpotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ivImg = null;
  }
}

/*
 * Binds a FragmentIntegralRecord's image view, recycler view and refresh layout to its fields by
 * looking them up by id under the given root view. unbind sets the same fields to null and clears
 * the target, so a second call fails.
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

public final class FragmentIntegralRecord_ViewBinding implements Unbinder {
  private FragmentIntegralRecord target;

  @UiThread
  public FragmentIntegralRecord_ViewBinding(FragmentIntegralRecord target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not of the requested class, and
    // names the quoted field in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentIntegralRecord target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}

/*
 * Attaches the recycler view, refresh layout and image view from a PersonalCommentFragment layout
 * to the fragment's fields. unbind sets those fields to null and drops the target. The class is
 * not final, so it can be subclassed.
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

public class PersonalCommentFragment_ViewBinding implements Unbinder {
  private PersonalCommentFragment target;

  @UiThread
  public PersonalCommentFragment_ViewBinding(PersonalCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // type. The quoted field name goes into the error message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCommentFragment target = this.target;
    // Fails if unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ivImg = null;
  }
}

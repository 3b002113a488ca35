/*
 * Binds six views of a RecommendedPlayActivity into its fields: the back controls, the search
 * text, the share icon, the top bar and the list. unbind clears them again. The list is looked up
 * under the rv_list id, not the xr_recyclerview id that the other list screens here use, but it is
 * still cast to XRecyclerView, so the layout must declare that class under rv_list.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

/** Binds the annotated fields of RecommendedPlayActivity, in the form ButterKnife writes. */
public class RecommendedPlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on that.
   */
  private RecommendedPlayActivity target;

  @UiThread
  public RecommendedPlayActivity_ViewBinding(RecommendedPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedPlayActivity_ViewBinding(RecommendedPlayActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedPlayActivity target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.ivShare = null;
    target.rlTop = null;
    target.recyclerView = null;
  }
}

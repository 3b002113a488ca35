/*
 * Binds the recommended-play screen's back, search, share and top views and its list to fields of
 * a RecommendedPlayActivity, and clears them in unbind(). Each id is looked up under a root view
 * and cast to the field's type.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

public class RecommendedPlayActivity_ViewBinding implements Unbinder {
  private RecommendedPlayActivity target;

  @UiThread
  public RecommendedPlayActivity_ViewBinding(RecommendedPlayActivity target) {
    // Searches the activity's decor view, covering its whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedPlayActivity_ViewBinding(RecommendedPlayActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or wrong view class fails with an exception naming the quoted
    // field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedPlayActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set by the constructor; both must change together.
    target.ivBack = null;
    target.rlBack = null;
    target.tvSearch = null;
    target.ivShare = null;
    target.rlTop = null;
    target.recyclerView = null;
  }
}

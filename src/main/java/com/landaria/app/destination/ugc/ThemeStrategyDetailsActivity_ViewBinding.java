/*
 * Binds the views of a theme strategy details screen to fields of ThemeStrategyDetailsActivity and
 * later clears them. The two-argument constructor looks up each view by id under a given root and
 * stores it in the matching activity field. The one-argument form uses the activity window's decor
 * view as that root. unbind may run only once, and afterwards every bound field is null.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

public class ThemeStrategyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets this to null to mark the binding as released.
   */
  private ThemeStrategyDetailsActivity target;

  @UiThread
  public ThemeStrategyDetailsActivity_ViewBinding(ThemeStrategyDetailsActivity target) {
    // The decor view is the top of the window's hierarchy, so the activity's content views can all
    // be found from it once the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeStrategyDetailsActivity_ViewBinding(ThemeStrategyDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xr_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.llDirectory = Utils.findRequiredViewAsType(source, R.id.ll_directory, "field 'llDirectory'", LinearLayout.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // vSpac is kept as a plain View, so it gets no type check.
    target.vSpac = Utils.findRequiredView(source, R.id.v_spac, "field 'vSpac'");
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeStrategyDetailsActivity target = this.target;
    // A second call throws rather than doing nothing, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llDirectory = null;
    target.tvCollectNum = null;
    target.llCollect = null;
    target.tvLikeNum = null;
    target.llLike = null;
    target.tvCommentNum = null;
    target.llComment = null;
    target.llBottom = null;
    target.vSpac = null;
    target.ivCollect = null;
    target.ivLove = null;
  }
}

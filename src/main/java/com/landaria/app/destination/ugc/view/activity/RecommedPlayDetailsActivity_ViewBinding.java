/*
 * Fills thirteen view fields of a RecommedPlayDetailsActivity from its layout and nulls them on
 * unbind. The source view is searched by id. Each lookup is required, and all but one are typed,
 * so a missing or mistyped view throws while the binding is built, before the activity reads any
 * field.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * Only the constructor sets target, so an instance cannot be bound again after unbind has cleared
 * it.
 */
public class RecommedPlayDetailsActivity_ViewBinding implements Unbinder {
  private RecommedPlayDetailsActivity target;

  @UiThread
  public RecommedPlayDetailsActivity_ViewBinding(RecommedPlayDetailsActivity target) {
    // Searching from the decor view covers the whole window, so this form only finds the views
    // after the activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommedPlayDetailsActivity_ViewBinding(RecommedPlayDetailsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xr_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_icon_like, "field 'ivLove'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLikeNum'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_icon_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollectNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvCommentNum'", TextView.class);
    target.llDirectory = Utils.findRequiredViewAsType(source, R.id.ll_directory, "field 'llDirectory'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    // vSpac is bound as a plain View with no class check, so a view of any class with this id is
    // accepted.
    target.vSpac = Utils.findRequiredView(source, R.id.v_spac, "field 'vSpac'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommedPlayDetailsActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing, and the fields are nulled only on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivLove = null;
    target.tvLikeNum = null;
    target.ivCollect = null;
    target.tvCollectNum = null;
    target.tvCommentNum = null;
    target.llDirectory = null;
    target.llComment = null;
    target.llLike = null;
    target.llCollect = null;
    target.vSpac = null;
    target.llBottom = null;
    target.rlContainer = null;
  }
}

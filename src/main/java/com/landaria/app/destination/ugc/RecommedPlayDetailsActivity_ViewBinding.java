/*
 * Binds the detail screen's list, bottom bar, count labels, collect and like icons and spacer view
 * to fields of a RecommedPlayDetailsActivity, and clears them again. The constructor looks up each
 * view by id under a root view and stores it in the activity's field; unbind() releases the
 * activity and nulls every field it set.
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

public class RecommedPlayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind(), and that null is how a second
   * unbind() is detected.
   */
  private RecommedPlayDetailsActivity target;

  @UiThread
  public RecommedPlayDetailsActivity_ViewBinding(RecommedPlayDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommedPlayDetailsActivity_ViewBinding(RecommedPlayDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails with an exception
    // naming the field in the quoted string, so layout and field types must match.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xr_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.llDirectory = Utils.findRequiredViewAsType(source, R.id.ll_directory, "field 'llDirectory'", LinearLayout.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Bound as a plain View, so no cast is made and any view class with this id is accepted.
    target.vSpac = Utils.findRequiredView(source, R.id.v_spac, "field 'vSpac'");
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommedPlayDetailsActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    // Nulls fields in the same set the constructor filled; a field added there must also be
    // cleared here.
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

/*
 * Connects each of FootPrintDetailActivity's view fields to the view with the matching layout id,
 * and drops those references on unbind. Lookups begin at the window's decor view or at a root the
 * caller supplies, so the activity's layout must already be set when either constructor runs. Each
 * lookup is required: a missing id, or for typed fields a view of another class, aborts
 * construction with an exception naming the field. The single target reference also serves as the
 * bound flag. Unbind nulls it before clearing the fields, which makes a second call throw.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.widget.FootPrintRecommenLayout;
import com.landaria.app.widget.FootprintRelatedPoiLayout;
import com.landaria.app.widget.ObservableScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FootPrintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is non-null from construction until unbind.
   */
  private FootPrintDetailActivity target;

  @UiThread
  public FootPrintDetailActivity_ViewBinding(FootPrintDetailActivity target) {
    // Delegates with the decor view as root, so any view in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintDetailActivity_ViewBinding(FootPrintDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tvReleaseDate'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.layoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'layoutUserInfo'", ConstraintLayout.class);
    target.tvArticleFrom = Utils.findRequiredViewAsType(source, R.id.tv_article_from, "field 'tvArticleFrom'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    // findRequiredView is used here without a type, so vSpac is taken as a plain View and no class
    // check is made.
    target.vSpac = Utils.findRequiredView(source, R.id.v_spac, "field 'vSpac'");
    // Custom layouts such as FootPrintRecommenLayout are bound by their concrete class, so
    // changing that element's class in the layout file means the field type must change too.
    target.msMore = Utils.findRequiredViewAsType(source, R.id.ms_more, "field 'msMore'", FootPrintRecommenLayout.class);
    target.llDirectory = Utils.findRequiredViewAsType(source, R.id.ll_directory, "field 'llDirectory'", LinearLayout.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // The field prefix and the id prefix differ (tfFlowlayout against fl_flowlayout); the lookup
    // uses the id.
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.fl_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    // ivLove is bound to the iv_like id, and llMiddle below is bound to ll_diamond_circle, so
    // field names do not predict ids in this class.
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLove'", ImageView.class);
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", ObservableScrollView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_diamond_circle, "field 'llMiddle'", LinearLayout.class);
    target.rlShowStatuLayout = Utils.findRequiredViewAsType(source, R.id.rl_show_statu_layout, "field 'rlShowStatuLayout'", RelativeLayout.class);
    target.relatedPoiList = Utils.findRequiredViewAsType(source, R.id.relatedPoiList, "field 'relatedPoiList'", FootprintRelatedPoiLayout.class);
    // vSpace is a second untyped View, separate from vSpac, and each has its own id.
    target.vSpace = Utils.findRequiredView(source, R.id.vSpace, "field 'vSpace'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the check above.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind. A field added to the constructor needs a matching reset.
    target.tvTitle = null;
    target.ivHeadPortrait = null;
    target.tvNickname = null;
    target.tvFrom = null;
    target.tvReleaseDate = null;
    target.tvDate = null;
    target.tvDays = null;
    target.tvPerson = null;
    target.tvCost = null;
    target.layoutUserInfo = null;
    target.tvArticleFrom = null;
    target.tvDatetime = null;
    target.imageView6 = null;
    target.vSpac = null;
    target.msMore = null;
    target.llDirectory = null;
    target.tvCollectNum = null;
    target.llCollect = null;
    target.tvLikeNum = null;
    target.llLike = null;
    target.tvCommentNum = null;
    target.llComment = null;
    target.tfFlowlayout = null;
    target.ivCover = null;
    target.webView = null;
    target.ivCollect = null;
    target.ivLove = null;
    target.svScrollview = null;
    target.llMiddle = null;
    target.rlShowStatuLayout = null;
    target.relatedPoiList = null;
    target.vSpace = null;
    target.rootLayout = null;
  }
}

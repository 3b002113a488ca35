/*
 * Binds thirty view fields of FootPrintDetailActivity to views in its layout and clears them on
 * unbind. Among them are a com.tencent.smtt.sdk WebView, a TagFlowLayout, an ObservableScrollView
 * and a MoreSecrstsLayout. The one-argument constructor searches the window's decor view; the
 * two-argument one searches the given root and writes each found view into the activity field of
 * the quoted name. unbind nulls every field and the stored target, and throws on a second call.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.landaria.app.R;
import com.landaria.app.widget.MoreSecrstsLayout;
import com.landaria.app.widget.ObservableScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FootPrintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind so a repeated unbind can be
   * detected.
   */
  private FootPrintDetailActivity target;

  @UiThread
  public FootPrintDetailActivity_ViewBinding(FootPrintDetailActivity target) {
    // The decor view spans the whole window, so this constructor only works once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintDetailActivity_ViewBinding(FootPrintDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws with the quoted
    // field name. These ids and classes must therefore stay in step with both the layout and the
    // activity's field declarations.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tvReleaseDate'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // The layout must use the androidx ConstraintLayout under layout_user_info for this type check
    // to pass.
    target.layoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'layoutUserInfo'", ConstraintLayout.class);
    target.tvArticleFrom = Utils.findRequiredViewAsType(source, R.id.tv_article_from, "field 'tvArticleFrom'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    // No class check here because the field is declared as a plain View.
    target.vSpac = Utils.findRequiredView(source, R.id.v_spac, "field 'vSpac'");
    target.msMore = Utils.findRequiredViewAsType(source, R.id.ms_more, "field 'msMore'", MoreSecrstsLayout.class);
    target.llDirectory = Utils.findRequiredViewAsType(source, R.id.ll_directory, "field 'llDirectory'", LinearLayout.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // The field's type is the com.tencent.smtt.sdk WebView. The layout must therefore inflate that
    // class and not android.webkit.WebView, or this lookup throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
    // The scroll container must be an ObservableScrollView, not a plain ScrollView, to pass the
    // type check.
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", ObservableScrollView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    target.rlShowStatuLayout = Utils.findRequiredViewAsType(source, R.id.rl_show_statu_layout, "field 'rlShowStatuLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintDetailActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference is set to null; the activity must not touch these fields after unbind.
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
    // Only the reference is cleared here; the WebView itself is not destroyed by this method.
    target.webView = null;
    target.ivCollect = null;
    target.ivLove = null;
    target.svScrollview = null;
    target.llMiddle = null;
    target.rlShowStatuLayout = null;
  }
}

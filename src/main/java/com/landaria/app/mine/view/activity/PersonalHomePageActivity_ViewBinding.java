/*
 * Binds the views of PersonalHomePageActivity's layout into its fields and wires its three
 * clickable views to its onClick. Lookups go through the ButterKnife helpers, which throw when a
 * required view is missing or has the wrong type. unbind clears every field and listener. Calling
 * it a second time throws.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * 个人主页
 */
public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set during construction and nulled by unbind. A null value means the bindings are already
   * cleared.
   */
  private PersonalHomePageActivity target;

  /**
   * These three views are kept so unbind can remove the listeners it installed on them.
   */
  private View viewFootprint;
  private View viewComments;
  private View viewBack;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvSingture = Utils.findRequiredViewAsType(source, R.id.tv_singture, "field 'tvSingture'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.btnQuickLogin = Utils.findRequiredViewAsType(source, R.id.btn_quick_login, "field 'btnQuickLogin'", TextView.class);
    target.rlAttention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
    target.tvFootprint = Utils.findRequiredViewAsType(source, R.id.tv_footprint, "field 'tvFootprint'", TextView.class);
    target.tvFootprintCount = Utils.findRequiredViewAsType(source, R.id.tv_footprint_count, "field 'tvFootprintCount'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vpViewPager, "field 'vpViewPager'", ViewPager.class);
    // This view is both a field and a click source, so it is looked up once and then cast. The
    // description text only appears in the error message.
    view = Utils.findRequiredView(source, R.id.ll_footprint, "field 'llFootprint' and method 'onClick'");
    target.llFootprint = Utils.castView(view, R.id.ll_footprint, "field 'llFootprint'", LinearLayout.class);
    viewFootprint = view;
    // The debouncing listener lets rapid repeat taps through only once before forwarding the view
    // to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comments, "field 'llComments' and method 'onClick'");
    target.llComments = Utils.castView(view, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
    viewComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    // The back view has no field. It is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvNickName = null;
    target.tvSingture = null;
    target.tvAdd = null;
    target.btnQuickLogin = null;
    target.rlAttention = null;
    target.tvFootprint = null;
    target.tvFootprintCount = null;
    target.tvComment = null;
    target.tvCommentCount = null;
    target.vpViewPager = null;
    target.llFootprint = null;
    target.llComments = null;
    target.ivTopBg = null;

    // The anonymous listeners capture target. Clearing them releases the views' references to the
    // activity.
    viewFootprint.setOnClickListener(null);
    viewFootprint = null;
    viewComments.setOnClickListener(null);
    viewComments = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

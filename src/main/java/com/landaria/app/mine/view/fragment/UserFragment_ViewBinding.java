/*
 * Wires the user profile fragment's views. Plain lookups fill its text, image and layout fields,
 * and fifteen clickable views each get a debouncing listener. Fourteen of those call viewClick
 * with the tapped view, so viewClick can only tell them apart from the view it receives; the
 * message entrance calls onMessageEntranceClick instead. Each clickable view is also kept in a
 * view_ field of this binding, so unbind can detach its listener even when the fragment has no
 * field for that view. The fragment's fields are set only between construction and unbind.
 */
package com.landaria.app.mine.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * One field per clickable view, kept so unbind can remove each listener. Four of these views,
   * ll_mine_coupon, ll_coupon_center, ll_points_mall and ll_earn_points, have no field in the
   * fragment, so these fields are the only references unbind has to them.
   */
  private View view_btn_quick_login;
  private View view_iv_top_bg;
  private View view_ll_mine_coupon;
  private View view_ll_my_collect;
  private View view_ll_order;
  private View view_ll_coupon_center;
  private View view_ll_my_comment;
  private View view_ll_my_footprint;
  private View view_ll_points_mall;
  private View view_ll_earn_points;
  private View view_rl_back;
  private View view_rl_to_binding;
  private View view_iv_user;
  private View view_rl_mine_layout;
  private View view_iv_my_profile_message_entrance;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // Plain lookups: each throws IllegalStateException naming the field when the id is missing or
    // the view has another type.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    // vspactop and top are bound as plain Views, so their types are not checked.
    target.vspactop = Utils.findRequiredView(source, R.id.v_spac_top, "field 'vspactop'");
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tvSingTrue = Utils.findRequiredViewAsType(source, R.id.tv_singture, "field 'tvSingTrue'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llUserPoints = Utils.findRequiredViewAsType(source, R.id.ll_user_points, "field 'llUserPoints'", LinearLayout.class);
    target.tvTodayPoints = Utils.findRequiredViewAsType(source, R.id.tv_today_points, "field 'tvTodayPoints'", TextView.class);
    target.tvTodayReads = Utils.findRequiredViewAsType(source, R.id.tv_today_reads, "field 'tvTodayReads'", TextView.class);
    target.tvMinePoints = Utils.findRequiredViewAsType(source, R.id.tv_mine_points, "field 'tvMinePoints'", TextView.class);
    // Bound both as a field and as a click target: one lookup, then castView checks the type, and
    // the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_quick_login, "field 'btnQuickLogin' and method 'viewClick'");
    target.btnQuickLogin = Utils.castView(view, R.id.btn_quick_login, "field 'btnQuickLogin'", Button.class);
    view_btn_quick_login = view;
    // Taps that arrive before the listener's re-enable task has run on the main thread are
    // dropped, so a quick double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_bg, "field 'ivTopBg' and method 'viewClick'");
    target.ivTopBg = Utils.castView(view, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    view_iv_top_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Only a click target: the fragment has no field for this view, so view_ll_mine_coupon is the
    // only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_mine_coupon, "method 'viewClick'");
    view_ll_mine_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "field 'llMyCollect' and method 'viewClick'");
    target.llMyCollect = Utils.castView(view, R.id.ll_my_collect, "field 'llMyCollect'", LinearLayout.class);
    view_ll_my_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'viewClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    view_ll_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Click target only, with no fragment field, like ll_mine_coupon.
    view = Utils.findRequiredView(source, R.id.ll_coupon_center, "method 'viewClick'");
    view_ll_coupon_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_comment, "field 'llMyComment' and method 'viewClick'");
    target.llMyComment = Utils.castView(view, R.id.ll_my_comment, "field 'llMyComment'", LinearLayout.class);
    view_ll_my_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_footprint, "field 'llMyFootprint' and method 'viewClick'");
    target.llMyFootprint = Utils.castView(view, R.id.ll_my_footprint, "field 'llMyFootprint'", LinearLayout.class);
    view_ll_my_footprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Click target only; the same holds for ll_earn_points below.
    view = Utils.findRequiredView(source, R.id.ll_points_mall, "method 'viewClick'");
    view_ll_points_mall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earn_points, "method 'viewClick'");
    view_ll_earn_points = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The view with id rl_back is stored as rlSetting, so any check against R.id.rl_back in
    // viewClick refers to this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlSetting' and method 'viewClick'");
    target.rlSetting = Utils.castView(view, R.id.rl_back, "field 'rlSetting'", RelativeLayout.class);
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_binding, "field 'rlToBinding' and method 'viewClick'");
    target.rlToBinding = Utils.castView(view, R.id.rl_to_binding, "field 'rlToBinding'", RelativeLayout.class);
    view_rl_to_binding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'viewClick'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", ImageView.class);
    view_iv_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_layout, "field 'rlMineLayout' and method 'viewClick'");
    target.rlMineLayout = Utils.castView(view, R.id.rl_mine_layout, "field 'rlMineLayout'", RelativeLayout.class);
    view_rl_mine_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The message entrance calls a handler that takes no arguments, so the tapped view is not
    // passed on.
    view = Utils.findRequiredView(source, R.id.iv_my_profile_message_entrance, "field 'ivMessageEntrance' and method 'onMessageEntranceClick'");
    target.ivMessageEntrance = Utils.castView(view, R.id.iv_my_profile_message_entrance, "field 'ivMessageEntrance'", ImageView.class);
    view_iv_my_profile_message_entrance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageEntranceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in a different order from binding. The order does not matter as long as
    // every bound field is covered, which is 25 fields here, so a field added to the constructor
    // needs a matching line here.
    target.rlMineLayout = null;
    target.ivUser = null;
    target.tvNickName = null;
    target.vspactop = null;
    target.top = null;
    target.rlTop = null;
    target.tvText = null;
    target.rlSetting = null;
    target.ivSetting = null;
    target.iv1 = null;
    target.ivTopBg = null;
    target.tvSingTrue = null;
    target.llMyCollect = null;
    target.llMyComment = null;
    target.llMyFootprint = null;
    target.ivRight = null;
    target.llOrder = null;
    target.btnQuickLogin = null;
    target.rlToBinding = null;
    target.rvList = null;
    target.llUserPoints = null;
    target.tvTodayPoints = null;
    target.tvTodayReads = null;
    target.tvMinePoints = null;
    target.ivMessageEntrance = null;
    // Detaching each listener drops the reference its anonymous class holds to the fragment, so
    // the views no longer reach the fragment through their listeners.
    view_btn_quick_login.setOnClickListener(null);
    view_btn_quick_login = null;
    view_iv_top_bg.setOnClickListener(null);
    view_iv_top_bg = null;
    view_ll_mine_coupon.setOnClickListener(null);
    view_ll_mine_coupon = null;
    view_ll_my_collect.setOnClickListener(null);
    view_ll_my_collect = null;
    view_ll_order.setOnClickListener(null);
    view_ll_order = null;
    view_ll_coupon_center.setOnClickListener(null);
    view_ll_coupon_center = null;
    view_ll_my_comment.setOnClickListener(null);
    view_ll_my_comment = null;
    view_ll_my_footprint.setOnClickListener(null);
    view_ll_my_footprint = null;
    view_ll_points_mall.setOnClickListener(null);
    view_ll_points_mall = null;
    view_ll_earn_points.setOnClickListener(null);
    view_ll_earn_points = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_to_binding.setOnClickListener(null);
    view_rl_to_binding = null;
    view_iv_user.setOnClickListener(null);
    view_iv_user = null;
    view_rl_mine_layout.setOnClickListener(null);
    view_rl_mine_layout = null;
    // Last of the fifteen listeners; any click target added to the constructor needs a matching
    // pair of lines here.
    view_iv_my_profile_message_entrance.setOnClickListener(null);
    view_iv_my_profile_message_entrance = null;
  }
}

/*
 * Attaches each view field of UserFragment by looking up its id in an inflated view hierarchy, and
 * detaches them all again in unbind. The constructor fills every field at once and stops with an
 * exception on the first id that is missing or has the wrong type; unbind clears the same fields
 * and may be called only once.
 */
package com.landaria.app.user.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * source is the root view to search. findRequiredViewAsType throws IllegalStateException when
   * the id is absent or the view cannot be cast to the given class, and the quoted field name goes
   * into that message. vspactop and top are plain View fields, so findRequiredView needs no cast.
   */
  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvSingture = Utils.findRequiredViewAsType(source, R.id.tv_singture, "field 'tvSingture'", TextView.class);
    target.btnQuickLogin = Utils.findRequiredViewAsType(source, R.id.btn_quick_login, "field 'btnQuickLogin'", Button.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlMineLayout = Utils.findRequiredViewAsType(source, R.id.rl_mine_layout, "field 'rlMineLayout'", RelativeLayout.class);
    target.llMyFootprint = Utils.findRequiredViewAsType(source, R.id.ll_my_footprint, "field 'llMyFootprint'", LinearLayout.class);
    target.llMyComment = Utils.findRequiredViewAsType(source, R.id.ll_my_comment, "field 'llMyComment'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llMyCollect = Utils.findRequiredViewAsType(source, R.id.ll_my_collect, "field 'llMyCollect'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlSetting'", RelativeLayout.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.rlToBinding = Utils.findRequiredViewAsType(source, R.id.rl_to_binding, "field 'rlToBinding'", RelativeLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.vspactop = Utils.findRequiredView(source, R.id.v_spac_top, "field 'vspactop'");
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
  }

  /**
   * The target is cleared before its fields, so a second call hits the null check and throws
   * instead of running twice. Nulling each field drops the fragment's references to views after
   * they are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvNickName = null;
    target.tvSingture = null;
    target.btnQuickLogin = null;
    target.tvText = null;
    target.ivRight = null;
    target.rlMineLayout = null;
    target.llMyFootprint = null;
    target.llMyComment = null;
    target.llOrder = null;
    target.llMyCollect = null;
    target.rvList = null;
    target.ivSetting = null;
    target.rlSetting = null;
    target.ivNews = null;
    target.rlToBinding = null;
    target.ivTopBg = null;
    target.iv1 = null;
    target.vspactop = null;
    target.top = null;
  }
}

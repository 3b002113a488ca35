/*
 * Connects an AccountBingingActivity to its layout. A constructor looks up each of the activity's
 * view fields by resource id inside a root view and assigns it, and unbind later sets each of
 * those fields back to null. target holds the activity between the two calls. unbind may run only
 * once, because it clears target and throws when target is already null.
 */
package com.landaria.app.user.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class AccountBingingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and cleared by unbind, which treats null here as the
   * already-unbound marker.
   */
  private AccountBingingActivity target;

  @UiThread
  public AccountBingingActivity_ViewBinding(AccountBingingActivity target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBingingActivity_ViewBinding(AccountBingingActivity target, View source) {
    // Kept so unbind can reach the same activity later.
    this.target = target;

    // Each Butter Knife lookup throws when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that message.
    target.tvTopDate = Utils.findRequiredViewAsType(source, R.id.tv_top_date, "field 'tvTopDate'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.btnChangeNumber = Utils.findRequiredViewAsType(source, R.id.btn_change_number, "field 'btnChangeNumber'", Button.class);
    // Spacer views are taken as plain View with no cast, so only their presence is checked.
    target.vSpac = Utils.findRequiredView(source, R.id.v_spac, "field 'vSpac'");
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.checkboxWechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat, "field 'checkboxWechat'", AppCompatCheckBox.class);
    target.vSpac2 = Utils.findRequiredView(source, R.id.v_spac_2, "field 'vSpac2'");
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", RelativeLayout.class);
    target.ivQQ = Utils.findRequiredViewAsType(source, R.id.iv_QQ, "field 'ivQQ'", ImageView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_QQ, "field 'tvQQ'", TextView.class);
    target.checkboxQQ = Utils.findRequiredViewAsType(source, R.id.checkbox_QQ, "field 'checkboxQQ'", AppCompatCheckBox.class);
    target.vSpac3 = Utils.findRequiredView(source, R.id.v_spac_3, "field 'vSpac3'");
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.ll_QQ, "field 'llQQ'", RelativeLayout.class);
    target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.checkboxWeibo = Utils.findRequiredViewAsType(source, R.id.checkbox_weibo, "field 'checkboxWeibo'", AppCompatCheckBox.class);
    target.llWeibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'llWeibo'", RelativeLayout.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.tvQqAme = Utils.findRequiredViewAsType(source, R.id.tv_qq_ame, "field 'tvQqAme'", TextView.class);
    target.tvWeiboName = Utils.findRequiredViewAsType(source, R.id.tv_weibo_name, "field 'tvWeiboName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is nulled.
    AccountBingingActivity target = this.target;
    // A second unbind ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here are the same 23 that the constructor assigns, so the activity no
    // longer holds any bound view once unbound.
    target.tvTopDate = null;
    target.llTop = null;
    target.tvPhoneNumber = null;
    target.btnChangeNumber = null;
    target.vSpac = null;
    target.llThird = null;
    target.ivWechat = null;
    target.tvName = null;
    target.checkboxWechat = null;
    target.vSpac2 = null;
    target.llWechat = null;
    target.ivQQ = null;
    target.tvQQ = null;
    target.checkboxQQ = null;
    target.vSpac3 = null;
    target.llQQ = null;
    target.ivWeibo = null;
    target.tvWeibo = null;
    target.checkboxWeibo = null;
    target.llWeibo = null;
    target.tvWechatName = null;
    target.tvQqAme = null;
    target.tvWeiboName = null;
  }
}

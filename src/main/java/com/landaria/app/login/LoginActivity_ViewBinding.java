/*
 * Connects the views of the login screen's layout to fields of LoginActivity, and disconnects them
 * again. The one-argument constructor passes the activity window's decor view to the two-argument
 * one, so every lookup searches the whole window. Each required lookup throws an exception naming
 * the field if the id is missing or the view has the wrong type. A layout change that drops or
 * retypes one of these views therefore fails at construction instead of leaving a null field.
 * unbind nulls the same fields and may be called only once per binding.
 */
package com.landaria.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how unbind detects a second
   * call.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The activity must already have set its content view, because lookups under the decor view
    // would otherwise find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first missing or mistyped view, so fields assigned
    // before that point stay set when a later one throws.
    target.tvQuick = Utils.findRequiredViewAsType(source, R.id.tv_quick, "field 'tvQuick'", TextView.class);
    // vLineOne, vLineTwo, line and lineTwo are looked up as plain View with no cast, so their
    // layout elements can be any view type.
    target.vLineOne = Utils.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.rlQuickLogin = Utils.findRequiredViewAsType(source, R.id.rl_quick_login, "field 'rlQuickLogin'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.rlAccountLogin = Utils.findRequiredViewAsType(source, R.id.rl_account_login, "field 'rlAccountLogin'", RelativeLayout.class);
    target.tvInternationalNumber = Utils.findRequiredViewAsType(source, R.id.tv_international_number, "field 'tvInternationalNumber'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // btnLogin is checked against TextView rather than Button, so the element with this id only
    // needs to be a TextView or a subclass of it.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.rlGetVerifycode = Utils.findRequiredViewAsType(source, R.id.rl_get_verifycode, "field 'rlGetVerifycode'", RelativeLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The field etPhoneNumber is read from the id et_quick_phone_number, so renaming either the
    // field or the id needs this line changed to match.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_quick_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
    target.btnQq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btnQq'", Button.class);
    target.btnWechat = Utils.findRequiredViewAsType(source, R.id.btn_wechat, "field 'btnWechat'", Button.class);
    target.btnWeibo = Utils.findRequiredViewAsType(source, R.id.btn_weibo, "field 'btnWeibo'", Button.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.tvQuickTitle = Utils.findRequiredViewAsType(source, R.id.tv_quick_title, "field 'tvQuickTitle'", TextView.class);
    target.rlAccountPhone = Utils.findRequiredViewAsType(source, R.id.rl_account_phone, "field 'rlAccountPhone'", RelativeLayout.class);
    target.llQuickLoginInner = Utils.findRequiredViewAsType(source, R.id.ll_quick_login_inner, "field 'llQuickLoginInner'", LinearLayout.class);
    target.llAccountLogin = Utils.findRequiredViewAsType(source, R.id.ll_account_login, "field 'llAccountLogin'", LinearLayout.class);
    target.ivCardRotate = Utils.findRequiredViewAsType(source, R.id.iv_card_rotate, "field 'ivCardRotate'", ImageView.class);
    target.rlGetVerifycodeTwo = Utils.findRequiredViewAsType(source, R.id.rl_get_verifycode_two, "field 'rlGetVerifycodeTwo'", RelativeLayout.class);
    target.tvBtnTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_btn_text_two, "field 'tvBtnTextTwo'", TextView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.scrollviewLogin = Utils.findRequiredViewAsType(source, R.id.scrollview_login, "field 'scrollviewLogin'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of quietly returning, which exposes double unbinding from
    // lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so that the binding also drops its own reference to the
    // activity.
    this.target = null;

    // Nulling every field releases the views, so the activity no longer holds the view tree after
    // unbinding; code that reads these fields afterwards gets null.
    target.tvQuick = null;
    target.vLineOne = null;
    target.rlQuickLogin = null;
    target.tvText = null;
    target.vLineTwo = null;
    target.rlAccountLogin = null;
    target.tvInternationalNumber = null;
    target.ivImg = null;
    target.etAccount = null;
    target.tvWrong = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.rlGetVerifycode = null;
    target.tvPrompt = null;
    target.tvAgreement = null;
    target.etPhoneNumber = null;
    target.tvForgetPassword = null;
    target.line = null;
    target.tvForget = null;
    target.lineTwo = null;
    target.btnQq = null;
    target.btnWechat = null;
    target.btnWeibo = null;
    target.llError = null;
    target.tvQuickTitle = null;
    target.rlAccountPhone = null;
    target.llQuickLoginInner = null;
    target.llAccountLogin = null;
    target.ivCardRotate = null;
    target.rlGetVerifycodeTwo = null;
    target.tvBtnTextTwo = null;
    target.llAgreement = null;
    target.scrollviewLogin = null;
  }
}

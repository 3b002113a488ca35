/*
 * Finds each view field of BindingofPhoneNumberActivity by id inside a root view and writes it
 * into the activity, and unbind sets them all back to null. A lookup that finds no view, or a view
 * of the wrong class, fails at once with an exception naming the field. Binding must run before
 * the activity uses these views, and unbind may run only once per binding.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class BindingofPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindingofPhoneNumberActivity target;

  @UiThread
  public BindingofPhoneNumberActivity_ViewBinding(BindingofPhoneNumberActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingofPhoneNumberActivity_ViewBinding(BindingofPhoneNumberActivity target,
      View source) {
    this.target = target;

    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvInternationalNumber = Utils.findRequiredViewAsType(source, R.id.tv_international_number, "field 'tvInternationalNumber'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verify_code, "field 'btnGetVerifyCode'", TextView.class);
    // vSpac1 is a plain View, so no type check is made.
    target.vSpac1 = Utils.findRequiredView(source, R.id.v_spac_1, "field 'vSpac1'");
    target.btnRestSend = Utils.findRequiredViewAsType(source, R.id.btn_rest_send, "field 'btnRestSend'", Button.class);
    target.btnBinding = Utils.findRequiredViewAsType(source, R.id.btn_binding, "field 'btnBinding'", Button.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingofPhoneNumberActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any view access from the activity reaches null fields.
    target.ivHeadPortrait = null;
    target.tvNickname = null;
    target.tvInternationalNumber = null;
    target.ivImg = null;
    target.etAccount = null;
    target.etPassword = null;
    target.btnGetVerifyCode = null;
    target.vSpac1 = null;
    target.btnRestSend = null;
    target.btnBinding = null;
    target.rootLayout = null;
  }
}

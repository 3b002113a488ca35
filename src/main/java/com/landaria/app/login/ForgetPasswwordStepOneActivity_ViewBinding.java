/*
 * Binds the views of ForgetPasswwordStepOneActivity for ButterKnife. The constructors look up each
 * required view by id in a root view and assign it to the matching field, and unbind sets those
 * fields back to null. A missing view or one of the wrong type makes the lookup throw, naming the
 * field in its message.
 */
package com.landaria.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class ForgetPasswwordStepOneActivity_ViewBinding implements Unbinder {
  private ForgetPasswwordStepOneActivity target;

  @UiThread
  public ForgetPasswwordStepOneActivity_ViewBinding(ForgetPasswwordStepOneActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswwordStepOneActivity_ViewBinding(ForgetPasswwordStepOneActivity target,
      View source) {
    this.target = target;

    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvInternationalNumber = Utils.findRequiredViewAsType(source, R.id.tv_international_number, "field 'tvInternationalNumber'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verify_code, "field 'btnGetVerifyCode'", TextView.class);
    target.vSpac1 = Utils.findRequiredView(source, R.id.v_spac_1, "field 'vSpac1'");
    target.btnRestSend = Utils.findRequiredViewAsType(source, R.id.btn_rest_send, "field 'btnRestSend'", Button.class);
    target.btnBinding = Utils.findRequiredViewAsType(source, R.id.btn_binding, "field 'btnBinding'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswwordStepOneActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt = null;
    target.tvInternationalNumber = null;
    target.ivImg = null;
    target.etAccount = null;
    target.etPassword = null;
    target.btnGetVerifyCode = null;
    target.vSpac1 = null;
    target.btnRestSend = null;
    target.btnBinding = null;
  }
}

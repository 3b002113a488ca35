/*
 * Binds the account and password EditTexts, a Button and a prompt TextView of
 * ForgetPasswwordStepTwoActivity into its fields, and nulls them on unbind. No listeners are
 * attached, so the activity handles any taps itself.
 */
package com.landaria.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class ForgetPasswwordStepTwoActivity_ViewBinding implements Unbinder {
  private ForgetPasswwordStepTwoActivity target;

  @UiThread
  public ForgetPasswwordStepTwoActivity_ViewBinding(ForgetPasswwordStepTwoActivity target) {
    // Searching from the decor view covers every view in the window, so this must be called after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswwordStepTwoActivity_ViewBinding(final ForgetPasswwordStepTwoActivity target, View source) {
    this.target = target;

    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The view at btn_login must be a Button or a subclass, or the type check throws.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswwordStepTwoActivity target = this.target;
    // A cleared target marks a spent binding, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvPrompt = null;
  }
}

/*
 * Fills the eleven view fields of ChangePasswordActivity from its layout and clears them again on
 * unbind. Construction does every lookup at once, searching the window decor view unless another
 * root is passed, and unbind drops the references and blocks a second call.
 */
package com.landaria.app.user.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind, and that null is the marker of a released binding.
   */
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The layout must already be set on the activity, since the decor view is the search root for
    // every required lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class ends construction with an exception whose message
    // uses the quoted field name.
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Bound as a TextView, matching the field type declared in the activity, and not as a Button.
    target.btnGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verify_code, "field 'btnGetVerifyCode'", TextView.class);
    // Plain View lookup with no cast.
    target.vSpac1 = Utils.findRequiredView(source, R.id.v_spac_1, "field 'vSpac1'");
    target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.llSetNewPassword = Utils.findRequiredViewAsType(source, R.id.ll_set_new_password, "field 'llSetNewPassword'", LinearLayout.class);
    target.etNewPasword = Utils.findRequiredViewAsType(source, R.id.et_new_pasword, "field 'etNewPasword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A repeated unbind throws rather than clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the activity no longer refers to the views it was bound
    // to.
    target.llThird = null;
    target.tvPrompt = null;
    target.etPassword = null;
    target.btnGetVerifyCode = null;
    target.vSpac1 = null;
    target.tvWrong = null;
    target.llError = null;
    target.llSetNewPassword = null;
    target.etNewPasword = null;
    target.etConfirmPassword = null;
    target.btnLogin = null;
  }
}
